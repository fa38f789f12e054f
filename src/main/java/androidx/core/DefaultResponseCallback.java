package androidx.core;

/**
 * A failure callback that only logs the cause. userAgent caches the browser's user agent for the
 * suggestion requests.
 */
public class DefaultResponseCallback implements c5 {
    public static String userAgent;

    @Override
    public void wwwwww(Exception e, int code, String message) {
        e.printStackTrace();
    }
}
