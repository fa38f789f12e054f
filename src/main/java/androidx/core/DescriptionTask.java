package androidx.core;

/** Shows the text that the page's script asks to show (java_obj.showDescription), on the main thread. */
public final class DescriptionTask implements Runnable {
    public final TextFragment.JsBridge bridge;
    public final String description;
    public final int kind;

    public DescriptionTask(TextFragment.JsBridge bridge, String description, int kind) {
        this.bridge = bridge;
        this.description = description;
        this.kind = kind;
    }

    @Override
    public void run() {
        AppUtils.showToast(description);
    }
}
