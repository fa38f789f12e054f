package androidx.core;

import com.velratix.video.ui.activity.OffLinePlayActivity;
import com.yc.video.player.VideoPlayer;

import kanju.movie.video.tv.film.zhuiju.R;

/**
 * One Runnable covers several deferred calls. The action picks the branch, and target must have
 * the type that branch casts to, or run throws ClassCastException.
 */
public final class DelayedAction implements Runnable {
    public final int action;
    public final Object target;

    public DelayedAction(Object obj, int i) {
        this.action = i;
        this.target = obj;
    }

    @Override
    public final void run() {
        int i = this.action;
        // Action 0 was StyledPlayerControlView's updateProgressAction (private updateProgress); nothing here builds action 0.
        // Action 1 was a library runnable that names no project or served class (PlayerActionHandler); nothing here builds action 1.
        // Actions 2 and 3 were DashMediaSource's and SsMediaSource's private manifest runnables (dash and smoothstreaming are not in the build); nothing here builds them.
        if (i == 4) {
            OffLinePlayActivity offLinePlayActivity = (OffLinePlayActivity) this.target;
            wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww videoPlayerBinding = offLinePlayActivity.getBinding();
            // The binding or the player may already be gone when this runs. In that case nothing
            // is started.
            if (videoPlayerBinding != null) {
                VideoPlayer videoPlayer = videoPlayerBinding.videoView;
                if (videoPlayer != null) {
                    videoPlayer.start();
                }
            }
        } else {
            // Any action outside 0 to 4 lands here. The no-data state is shown only when the list
            // is empty.
            LoadTask callback = (LoadTask) this.target;
            if (callback.fragment.adapter.getItemCount() == 0) {
                DoneFragment doneFragment = callback.fragment;
                doneFragment.binding.stateView.showError(0, doneFragment.getString(R.string.nodata));
            }
        }
    }
}
