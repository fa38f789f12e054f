package androidx.core;

/**
 * Posted by JsonHttpClient to the main thread: hands the body string to the request's raw callback.
 */
public final class StringResponseTask implements Runnable {
    public final JsonHttpClient client;
    public final g5 request;
    public final String body;

    public StringResponseTask(JsonHttpClient client, g5 request, String body) {
        this.client = client;
        this.request = request;
        this.body = body;
    }

    @Override
    public void run() {
        request.wwwwwwwwwwww.onResponse(body);
    }
}
