package androidx.core;

/** The splash types request's raw answer: handed to the view model, which caches it. */
public final class gc implements RawResponseCallback {
    public final xs1 w;

    public gc(xs1 viewModel) {
        this.w = viewModel;
    }

    @Override
    public void onResponse(String body) {
        w.w(body);
    }
}
