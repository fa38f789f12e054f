package androidx.core;

/**
 * Failure callback of the detail request (kind 4): the view model's detail becomes null, which the
 * page reports.
 */
public final class tc implements RequestFailureCallback {
    public final Object target;
    public final int kind;

    public tc(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onFailure(Exception e, int code, String message) {
        ((lt) target).wwwww.setValue(null);
        e.printStackTrace();
    }
}
