package androidx.core;

/** Failure of the splash ad-config request: the cause is printed and the countdown goes on. */
public final class e70 implements RequestFailureCallback {
    public static final e70 wwwwwwwwwwwwwwwww = new e70();

    @Override
    public void onFailure(Exception e, int code, String message) {
        e.printStackTrace();
    }
}
