package androidx.core;

/**
 * A failure callback that only logs the cause. userAgent caches the browser's user agent for the
 * suggestion requests.
 */
public class DefaultResponseCallback implements RequestFailureCallback {
    public static String userAgent;

    @Override
    public void onFailure(Exception e, int code, String message) {
        e.printStackTrace();
    }
}
