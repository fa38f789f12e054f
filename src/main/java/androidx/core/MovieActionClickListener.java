/*
 * One click listener serves four screens. actionType picks the action and decides how target is
 * cast, so a mismatched target throws ClassCastException. Action 0 opens a feedback dialog on a
 * DetailActivity, action 2 starts the downloads screen, and any other value reloads a
 * TextFragment.
 */
package androidx.core;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.just.agentweb.AgentWeb;
import com.velratix.video.ui.activity.DetailActivity;
import com.velratix.video.ui.activity.MyDownloadActivity;

import kanju.movie.video.tv.film.zhuiju.R;

public final class MovieActionClickListener implements View.OnClickListener {
    public final int actionType;
    public final Object target;

    public MovieActionClickListener(Object target, int actionType) {
        this.actionType = actionType;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.actionType) {
            case 0:
                DetailActivity detailActivity = (DetailActivity) this.target;
                int i = DetailActivity.sLoadCounter;
                RateDialog feedbackDialog = new RateDialog(detailActivity, false, null);
                // Both strings are assigned as fixed values and used by the dialog as-is.
                feedbackDialog.feedbackUrl = "dKU3fGryO}jxPmHzOmH|RF7|PmH9RWj8RD@@";
                feedbackDialog.feedbackTag = "O5]o]ZUl\\ZQu";
                // The extra message is added only when video info is loaded. For example, name
                // "A", episode 3 and url u give "A 第3集url: u".
                if (detailActivity.videoInfo != null) {
                    feedbackDialog.extraMessage = detailActivity.videoInfo.name + " 第"
                            + detailActivity.currentEpisodeIndex + "集url: "
                            + detailActivity.currentUrl;
                }
                feedbackDialog.show();
                feedbackDialog.setFbDescVisible(false);
                TextView textView = feedbackDialog.fbTitleText;
                // The label is hidden only if its view exists.
                if (textView != null) {
                    textView.setVisibility(View.GONE);
                }
                // These view adjustments run after show().
                feedbackDialog.setEditVisible(true);
                feedbackDialog.setContentHint(detailActivity.getString(R.string.feedback_hint));
                return;
            case 1:
                ((i50) this.target).wwwwwwwwwwwww.wwwwwwwwwwwwwwwwwwwwwwwwww.setExpanded(true);
                return;
            case 2:
                // The downloads activity is launched with the provider's activity as its context.
                l31 activityProvider = (l31) this.target;
                activityProvider.startActivity(new Intent(activityProvider.getActivity(), MyDownloadActivity.class));
                return;
            // Any other actionType is treated as a TextFragment reload. The found media are
            // dropped even when agentWeb is null.
            default:
                TextFragment textFragment = (TextFragment) this.target;
                int i3 = TextFragment.PROGRESS_NONE;
                AgentWeb agentWeb = textFragment.agentWeb;
                if (agentWeb != null) {
                    agentWeb.getUrlLoader().reload();
                }
                textFragment.resetState();
                return;
        }
    }
}
