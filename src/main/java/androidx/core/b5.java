package androidx.core;

import android.content.Context;

import java.util.Map;

/**
 * Settings of the request layer, built by MyApp through b5.ww(): the client mode, the common
 * parameters that JsonHttpClient sends as headers with every request, whether to bypass any proxy,
 * and the timeout in seconds.
 */
public final class b5 {
    public final int w;
    public final Map<String, String> headers;
    public final boolean www;
    public final int wwww;

    public b5(w builder, Object unused) {
        this.w = builder.ww;
        this.headers = builder.www;
        this.www = builder.wwww;
        this.wwww = builder.wwwww;
    }

    public static w ww() {
        return new w();
    }

    public static final class w {
        public Context w;
        public int ww;
        public Map<String, String> www;
        public boolean wwww;
        public int wwwww;
    }
}
