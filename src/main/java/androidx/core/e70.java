package androidx.core;

/** Failure of the splash ad-config request: the cause is printed and the countdown goes on. */
public final class e70 implements c5 {
    public static final e70 wwwwwwwwwwwwwwwww = new e70();

    @Override
    public void wwwwww(Exception e, int code, String message) {
        e.printStackTrace();
    }
}
