package androidx.core;

import java.io.Closeable;

import okhttp3.ResponseBody;

/**
 * An answer to one of the local proxy's requests; closing it closes its body.
 */
public final class HttpResponse implements Closeable {
    public final int statusCode;
    public final ResponseBody body;

    public HttpResponse(int statusCode, ResponseBody body) {
        this.statusCode = statusCode;
        this.body = body;
    }

    @Override
    public void close() {
        body.close();
    }
}
