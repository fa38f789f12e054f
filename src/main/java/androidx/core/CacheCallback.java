package androidx.core;

/**
 * The player asked the proxy for segment index of the video keyUrl: its cache task starts there
 * on the first ask, and moves there when the player skipped ahead of it.
 */
public final class CacheCallback implements Runnable {
    public final gb2 manager;
    public final String keyUrl;
    public final boolean first;
    public final int index;

    public CacheCallback(gb2 manager, String keyUrl, boolean first, int index) {
        this.manager = manager;
        this.keyUrl = keyUrl;
        this.first = first;
        this.index = index;
    }

    @Override
    public void run() {
        t92 task = manager.ww.get(keyUrl);
        if (task != null && (first || index > task.cursor)) {
            task.seekTo(index);
        }
    }
}
