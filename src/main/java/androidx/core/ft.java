package androidx.core;

import androidx.lifecycle.Observer;

import com.velratix.video.ui.activity.DetailActivity;

/**
 * Plays the URL that a "url=FQ:" resolver page gave; playUrl reports a null or empty one.
 */
public final class ft implements Observer<String> {
    public final DetailActivity activity;

    public ft(DetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(String url) {
        if (!activity.isFinishing() && !activity.isDestroyed()) {
            activity.playUrl(url);
        }
    }
}
