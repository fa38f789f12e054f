package androidx.core;

/** Failure of the splash types request: the cause is printed and the countdown goes on. */
public final class n21 implements RequestFailureCallback {
    public static final n21 wwwwwwwwwwwwwwwwww = new n21();

    @Override
    public void onFailure(Exception e, int code, String message) {
        e.printStackTrace();
    }
}
