/*
 * Adapts one stored target object to two callback roles. onFailure treats target as a
 * RankTabViewModel and posts null to its tabs LiveData. onChanged treats it as a pf1 and moves a
 * list into that object's RankAdapter, or shows a retry prompt when the list is missing. Each
 * instance must only receive the callback that matches its target's type, otherwise the cast
 * throws ClassCastException.
 */
package androidx.core;

import androidx.lifecycle.Observer;

import java.util.List;
import java.util.Objects;

import kanju.movie.video.tv.film.zhuiju.R;

// implement 2 interface
public final class CallbackAdapter implements Observer<Object>, RequestFailureCallback {
    public final Object target;

    public CallbackAdapter(Object obj) {
        this.target = obj;
    }

    // invoke was ExoPlayerImpl's onPlayerError event on its package-private PlaybackInfo; nothing here builds it.

    @Override
    public void onFailure(Exception e, int code, String message) {
        ((RankTabViewModel) this.target).tabsLiveData.postValue(null);
        e.printStackTrace();
    }

    @Override
    public void onChanged(Object obj) {
        List list = (List) obj;
        pf1 rankChildFragment = (pf1) this.target;
        // A null target fails here with a NullPointerException before any view is touched.
        Objects.requireNonNull(rankChildFragment);
        if (list == null || list.isEmpty()) {
            // The click listener carries index 3, so tapping the error view can trigger a reload.
            rankChildFragment.binding.emptyView.showErrorWithClick(0, rankChildFragment.getString(R.string.click_scree_to_retry),
                    new IndexedClickListener(rankChildFragment, 3));
        } else {
            RankAdapter rankAdapter = rankChildFragment.adapter;
            // The adapter's items are replaced by reference rather than merged, and the full
            // redraw below is needed because no finer change notification is sent.
            rankAdapter.items = list;
            rankAdapter.notifyDataSetChanged();
            rankChildFragment.binding.emptyView.hideAll();
        }
        // This runs on both branches, so the refresh spinner stops whether the load gave rows or
        // not.
        rankChildFragment.binding.swipeRefresh.setRefreshing(false);
    }
}
