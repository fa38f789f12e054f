package androidx.core;

/**
 * The request manager: one per process. MyApp sets its network client; f5.w().ww(kind) starts a
 * request (0 GET, 1 POST).
 */
public final class f5 {
    private static f5 instance;
    public d71 w;

    public static synchronized f5 w() {
        if (instance == null) {
            instance = new f5();
        }
        return instance;
    }

    public final g5.w ww(int kind) {
        return new g5.w(kind);
    }
}
