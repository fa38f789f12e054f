package androidx.core;

/**
 * Posted by JsonHttpClient to the main thread: hands the parsed model to the request's typed
 * callback.
 */
public final class ObjectResponseTask implements Runnable {
    public final JsonHttpClient client;
    public final g5 request;
    public final Object model;

    public ObjectResponseTask(JsonHttpClient client, g5 request, Object model) {
        this.client = client;
        this.request = request;
        this.model = model;
    }

    @Override
    public void run() {
        request.wwwwwwwwwww.onSuccess(model);
    }
}
