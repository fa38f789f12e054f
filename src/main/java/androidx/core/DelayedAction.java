package androidx.core;

import com.google.android.exoplayer2.ui.StyledPlayerControlView;
import com.google.android.exoplayer3.source.dash.DashMediaSource;
import com.google.android.exoplayer3.source.smoothstreaming.SsMediaSource;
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
        if (i == 0) {
            StyledPlayerControlView styledPlayerControlView = (StyledPlayerControlView) this.target;
            styledPlayerControlView.wwwwwwwwwwwwwwwww();
        } else if (i == 1) {
            ((PlayerActionHandler) this.target).handleAction(2);
        } else if (i == 2) {
            DashMediaSource dashMediaSource = (DashMediaSource) this.target;
            dashMediaSource.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww();
        } else if (i == 3) {
            SsMediaSource ssMediaSource = (SsMediaSource) this.target;
            ssMediaSource.wwwwwwwwwwwwwwwwwwwwwwwwww();
        } else if (i == 4) {
            OffLinePlayActivity offLinePlayActivity = (OffLinePlayActivity) this.target;
            wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww videoPlayerBinding = offLinePlayActivity.binding;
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
            DoneFragmentCallback callback = (DoneFragmentCallback) this.target;
            if (callback.fragment.adapter.getItemCount() == 0) {
                DoneFragment doneFragment = callback.fragment;
                doneFragment.binding.stateView.setState(0, doneFragment.getString(R.string.nodata));
            }
        }
    }
}
