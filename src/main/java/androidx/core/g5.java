package androidx.core;

import java.util.Map;

/**
 * The options of one request of the layer (RequestManager). A caller takes a builder from
 * RequestManager.getInstance().newRequest(kind), sets
 * these fields on its w_5 and sends it with w().
 */
public final class g5 {
    /** 0 is GET, 1 is POST. */
    public int w;
    /** The host, or the whole URL when no path is set. */
    public String ww;
    /** Headers of this request, sent after the common ones of b5. */
    public Map<String, String> www;
    /** Parameters: the query of a GET, the form of a POST. */
    public Map<String, String> wwww;
    /** The class the body is parsed into for the typed callback. */
    public Class<?> wwwww;
    /** A raw JSON body for a POST, sent instead of the form when set. */
    public String wwwwww;
    /** The host and the encoded path are encoded; StringDecryptor decodes them with key wwwwwwww. */
    public boolean wwwwwww;
    public int wwwwwwww;
    /** The encoded path. */
    public String wwwwwwwww;
    /** The plain path, used when there is no encoded one; it may carry a query. */
    public String wwwwwwwwww;
    public RequestSuccessCallback wwwwwwwwwww;
    public RawResponseCallback wwwwwwwwwwww;
    public RequestFailureCallback wwwwwwwwwwwww;

    public static final class w {
        public final g5 w_5 = new g5();

        public w(int kind) {
            w_5.w = kind;
        }

        /** Sends the request through the network client that MyApp set on RequestManager. */
        public final void w() {
            RequestManager.getInstance().client.w(w_5);
        }
    }
}
