package androidx.core;

/** Failure of a home tab's recommendation request: the tab is told there is no list. */
public final class RecommendCallback implements RequestFailureCallback {
    public final HomeOtherViewModel viewModel;

    public RecommendCallback(HomeOtherViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onFailure(Exception e, int code, String message) {
        e.printStackTrace();
        viewModel.data.setValue(null);
    }
}
