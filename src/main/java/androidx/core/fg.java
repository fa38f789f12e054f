package androidx.core;

/**
 * wwwwwwwwwwwwwwww: whether the ijk kernel lets its native log through (off unless set). As a
 * request's failure callback: MainActivity's ad-config refetch failed; the cause is printed and the
 * config stays unset.
 */
public class fg implements RequestFailureCallback {
    public static boolean wwwwwwwwwwwwwwww;
    public final Object w;

    public fg(Object activity) {
        this.w = activity;
    }

    @Override
    public void onFailure(Exception e, int code, String message) {
        e.printStackTrace();
    }
}
