package androidx.core;

/** Failure of the splash app-config request: the cause is printed and the countdown goes on. */
public final class p2 implements c5 {
    public static final p2 wwwwwwwwwwwwwwwwwwwww = new p2();

    @Override
    public void wwwwww(Exception e, int code, String message) {
        e.printStackTrace();
    }
}
