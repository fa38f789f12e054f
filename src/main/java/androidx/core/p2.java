package androidx.core;

/** Failure of the splash app-config request: the cause is printed and the countdown goes on. */
public final class p2 implements RequestFailureCallback {
    public static final p2 wwwwwwwwwwwwwwwwwwwww = new p2();

    @Override
    public void onFailure(Exception e, int code, String message) {
        e.printStackTrace();
    }
}
