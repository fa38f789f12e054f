package androidx.core;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/** A home tab's pull-to-refresh: the recommendations are asked for again. */
public final class FailureCallback implements SwipeRefreshLayout.OnRefreshListener {
    public final HomeOtherFragment fragment;

    public FailureCallback(HomeOtherFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        fragment.requestRecommendList();
    }
}
