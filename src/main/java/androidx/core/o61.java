package androidx.core;

import okhttp3.EventListener;

/**
 * The event listener of a client that OkHttpUtils.createClient derives for one url, holding that
 * url and its progress handler; it adds nothing to OkHttp's own events.
 */
public class o61 extends EventListener {
    public final String url;
    public final oi0 handler;

    public o61(String url, oi0 handler) {
        this.url = url;
        this.handler = handler;
    }
}
