package androidx.core;

/** Failure of the film tab's request: the view model gets no list. */
public final class vk1 implements RequestFailureCallback {
    public final j50 w;

    public vk1(j50 viewModel) {
        this.w = viewModel;
    }

    @Override
    public void onFailure(Exception e, int code, String message) {
        e.printStackTrace();
        w.wwwww.setValue(null);
    }
}
