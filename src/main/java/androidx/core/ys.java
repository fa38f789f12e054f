package androidx.core;

import android.view.View;
import android.widget.TextView;

import com.velratix.video.ui.activity.DetailActivity;

import kanju.movie.video.tv.film.zhuiju.R;

/**
 * DetailActivity's case of MovieActionClickListener (kind 0, the feedback button), which the page
 * uses under this name while MovieActionClickListener waits on the other screens of its cases: the
 * feedback dialog, carrying the film, the episode and the play URL.
 */
public final class ys implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public ys(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0:
                DetailActivity detailActivity = (DetailActivity) target;
                RateDialog feedbackDialog = new RateDialog(detailActivity, false, null);
                feedbackDialog.feedbackUrl = "dKU3fGryO}jxPmHzOmH|RF7|PmH9RWj8RD@@";
                feedbackDialog.feedbackTag = "O5]o]ZUl\\ZQu";
                // The detail text is set only when a video is loaded. It holds the name, the
                // episode index and the play URL.
                if (detailActivity.videoInfo != null) {
                    feedbackDialog.extraMessage = detailActivity.videoInfo.name + " 第"
                            + detailActivity.currentEpisodeIndex + "集url: "
                            + detailActivity.currentUrl;
                }
                feedbackDialog.show();
                feedbackDialog.setFbDescVisible(false);
                TextView textView = feedbackDialog.fbTitleText;
                if (textView != null) {
                    textView.setVisibility(View.GONE);
                }
                feedbackDialog.setEditVisible(true);
                feedbackDialog.setContentHint(detailActivity.getString(R.string.feedback_hint));
                return;
        }
    }
}
