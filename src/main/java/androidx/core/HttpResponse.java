package androidx.core;

import okhttp3.ResponseBody;

/**
 * An answer to one of the local proxy's requests; the caller closes its body.
 */
public final class HttpResponse {
    public final int code;
    public final ResponseBody body;

    public HttpResponse(int code, ResponseBody body) {
        this.code = code;
        this.body = body;
    }
}
