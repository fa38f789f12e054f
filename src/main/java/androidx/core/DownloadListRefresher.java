/*
 * Pushes the activity's current downloading list into its adapter and redraws it. An empty list
 * then shows an empty-state message; otherwise the download state is set to 1 or 0 by the showing
 * flag.
 */
package androidx.core;

import com.velratix.video.ui.activity.DownloadingActivity;

public final class DownloadListRefresher implements Runnable {

  public final DownloadingActivity activity;
  public final boolean showing;

  @Override
  public final void run() {
    DownloadingActivity activity;
    boolean showing;
    activity = this.activity;
    showing = this.showing;
    DownloadingAdapter adapter = activity.adapter;
    // The adapter gets the same list object, not a copy, so it sees later changes on the next
    // notify.
    adapter.items = activity.downloadingItems;
    adapter.notifyDataSetChanged();
    if (activity.downloadingItems.size() == 0) {
        // Nothing left downloading: show the empty state
        activity.binding.empty.showError(0, "无正在下载视频");
    } else if (showing) {
        activity.setDownloadState(1);
    } else {
        activity.setDownloadState(0);
    }
  }

  public DownloadListRefresher(DownloadingActivity activity, boolean showing) {
    this.activity = activity;
    this.showing = showing;
  }
}
