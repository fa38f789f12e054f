/*
 * Runnable that delivers one loaded batch of finished tasks to DoneFragment: it ends the refresh
 * and load-more indicators first, then appends a non-empty batch to the fragment's list, points
 * the adapter at it and refreshes the view and history count. An empty batch disables
 * pull-to-refresh and may show a no-data state.
 */
package androidx.core;

import java.util.List;

import kanju.movie.video.tv.film.zhuiju.R;

public final class VideoListUpdater implements Runnable {
    public final boolean append;
    public final DoneFragment owner;
    public final List items;

    public VideoListUpdater(DoneFragment doneFragment, List list, boolean append) {
        this.owner = doneFragment;
        this.items = list;
        this.append = append;
    }

    @Override // java.lang.Runnable
    public final void run() {
        DoneFragment owner = this.owner;
        List list = this.items;
        boolean append = this.append;
        owner.binding.refreshLayout.finishRefresh();
        owner.binding.refreshLayout.finishLoadMore();
        if (!list.isEmpty()) {
            owner.binding.stateView.hideAll();
            owner.binding.refreshLayout.setEnableRefresh(true);
            // Items are appended to the existing list, so a refresh that should replace rows must
            // clear taskItems before this runs.
            owner.taskItems.addAll(list);
            VideoTaskAdapter videoTaskAdapter = owner.adapter;
            // The adapter shares the fragment's list instance instead of a copy, so later changes
            // to taskItems reach it directly.
            videoTaskAdapter.taskItems = owner.taskItems;
            videoTaskAdapter.notifyDataSetChanged();
            owner.updateHistoryCount();
            return;
        }
        owner.binding.refreshLayout.setEnableRefresh(false);
        // With a non-append empty batch and rows already shown, the existing rows stay and no
        // error is shown.
        if (append || owner.taskItems.isEmpty()) {
            owner.binding.stateView.showError(0, owner.getString(R.string.no_data));
        }
    }
}
