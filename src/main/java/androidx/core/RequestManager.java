package androidx.core;

/**
 * The request manager: one per process. MyApp sets its network client; getInstance().newRequest(kind)
 * starts a request (0 GET, 1 POST).
 */
public final class RequestManager {
    private static RequestManager instance;
    public d71 client;

    public static synchronized RequestManager getInstance() {
        if (instance == null) {
            instance = new RequestManager();
        }
        return instance;
    }

    public final g5.w newRequest(int kind) {
        return new g5.w(kind);
    }
}
