package androidx.core;

import com.velratix.video.ui.activity.OffLinePlayActivity;

/**
 * What the offline player's controller asks of OffLinePlayActivity. A downloaded file has no other
 * source, episode or link to share; "play again" (the error view's try-fix) plays the file anew.
 */
public final class a61 implements gk {
    public final OffLinePlayActivity activity;

    public a61(OffLinePlayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void w() {
    }

    @Override
    public void ww(long position) {
    }

    @Override
    public void www() {
    }

    @Override
    public void wwww() {
        if (activity.getBinding() != null) {
            activity.getBinding().videoView.wwwwwwww(true);
        }
    }

    @Override
    public void next() {
    }
}
