/*
 * Click handler that starts OffLinePlayActivity for one finished task item, passing its saved file
 * path and name.
 */
package androidx.core;

import android.view.View;

import com.lanlato.downloader.model.VideoTaskItem;
import com.velratix.video.ui.activity.OffLinePlayActivity;

/** The "play now" icon of DownloadingFragment's snackbar: the finished file plays offline. */
public final class PlayClickListener implements View.OnClickListener {
    public final DownloadingFragment fragment;
    public final VideoTaskItem item;

    public PlayClickListener(DownloadingFragment fragment, VideoTaskItem item) {
        this.fragment = fragment;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        // getActivity is null once the fragment is detached, so a click then does nothing.
        if (fragment.getActivity() != null) {
            // filePath and fileName are read from the item at click time, not when the listener is
            // made.
            OffLinePlayActivity.Companion.start(fragment.getActivity(), item.filePath, item.fileName);
        }
    }
}
