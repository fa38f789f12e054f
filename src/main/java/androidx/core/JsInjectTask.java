package androidx.core;

import org.json.JSONObject;

/**
 * Hands one stored answer of the page's java_obj.nativeRequest back to the page: the injected
 * requestCallback(response, action) gets the decoded text and the function name it was asked under.
 */
public final class JsInjectTask implements Runnable {
    public final TextFragment fragment;
    public final String encoded;
    public final String key;
    public final int kind;

    public JsInjectTask(TextFragment fragment, String encoded, String key, int kind) {
        this.fragment = fragment;
        this.encoded = encoded;
        this.key = key;
        this.kind = kind;
    }

    @Override
    public void run() {
        fragment.loadPage("javascript:requestCallback(decodeURIComponent(escape(window.atob('" + encoded + "')))," + JSONObject.quote(key) + ");");
    }
}
