/*
 * Routes one click handler to several screens: the constructor stores a target object and a kind
 * number, and onClick casts the target to the class that kind expects and runs that screen's
 * action. Callers must pair each kind with a matching target, because a mismatch throws
 * ClassCastException only when the click arrives. Each branch performs one action and returns.
 */
package androidx.core;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.velratix.video.ui.activity.DetailActivity;
import com.velratix.video.ui.activity.DownloadDoneActivity;
import com.velratix.video.ui.activity.HistoryActivity;

import kanju.movie.video.tv.film.zhuiju.R;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * Chooses the branch in onClick and is fixed at construction, so one listener always performs
     * the same action.
     */
    public final int type;
    public final Object target;

    public ActionClickListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            // Kind 0 was ExoPlayer UI's StyledPlayerControlView::onFullScreenButtonClicked (private); nothing here builds kind 0.
            // Kinds 1 and 2 were clicks of ExoPlayer UI's package-private StyledPlayerControlViewLayoutManager; nothing here builds them.
            case 3:
                DetailActivity detailActivity = (DetailActivity) target;
                int i = DetailActivity.sLoadCounter;
                detailActivity.getClass();
                // The share text starts as just the store page address for this app's package,
                // with a leading space. When videoInfo is set, the address is appended after a
                // message naming the video.
                String str = " https://play.google.com/store/apps/details?id=" + detailActivity.getPackageName();
                if (detailActivity.videoInfo != null) {
                    StringBuilder sb = new StringBuilder();
                    sb.append("我正在看【");
                    sb.append(detailActivity.videoInfo.name);
                    sb.append("】，一起来看吧！");
                    sb.append(str);
                    str = sb.toString();
                }
                // Wraps a plain-text send intent in a chooser so the user picks the receiving app.
                Intent intent = new Intent("android.intent.action.SEND");
                intent.setType("text/plain");
                intent.putExtra("android.intent.extra.TEXT", str);
                detailActivity.startActivity(Intent.createChooser(intent, ""));
                return;
            case 4:
                DownloadDoneActivity downloadDoneActivity = (DownloadDoneActivity) target;
                // The flag is flipped before toggleEditMode is called, so a second click returns
                // the screen to its previous mode.
                downloadDoneActivity.inEditMode = !downloadDoneActivity.inEditMode;
                downloadDoneActivity.toggleEditMode();
                return;
            case 5:
                HistoryActivity historyActivity = (HistoryActivity) target;
                int i2 = HistoryActivity.DEFAULT_VALUE;
                historyActivity.getClass();
                // ConfirmCallback is given the activity to act on when the user confirms. The
                // message and button texts are set after show().
                ConfirmDialog confirmDialog = new ConfirmDialog(historyActivity, new ConfirmCallback(historyActivity));
                confirmDialog.show();
                confirmDialog.setMessage(historyActivity.getString(R.string.confirm_delete));
                confirmDialog.setConfirmText(historyActivity.getString(R.string.delete));
                return;
            case 6:
                DownloadingFragment downloadingFragment = (DownloadingFragment) target;
                // Leaves edit mode by clearing the adapter flag, redrawing every row with
                // notifyDataSetChanged, and hiding the edit bar.
                downloadingFragment.adapter.isEditMode = false;
                downloadingFragment.adapter.notifyDataSetChanged();
                downloadingFragment.binding.editBar.setVisibility(View.GONE);
                return;
            case 7:
                l31 activityProvider = (l31) target;
                // The target must be both an l31 and a Fragment, or one of the casts throws.
                // getActivity supplies the dialog's context and is null if the fragment is
                // detached.
                Fragment fmt = (Fragment) activityProvider;
                fmt.getClass();
                RateDialog rateDialog = new RateDialog(fmt.getActivity(), false, null);
                rateDialog.feedbackUrl = "dKU3fGryO}jxPmHzOmH|RF7|PmH9RWj8RD@@";
                rateDialog.feedbackTag = "O5]o]ZUl\\ZQu";
                rateDialog.show();
                // The text entry field is shown and the feedback description hidden, with a hint
                // taken from resources.
                rateDialog.setEditVisible(true);
                rateDialog.setFbDescVisible(false);
                rateDialog.setContentHint(fmt.getString(R.string.feedback_hint));
                return;
            // Any type other than 3 to 7 copies the URL bar text; the fragment must be attached,
            // since getActivity returns null otherwise.
            default:
                TextFragment webTabFragment = (TextFragment) target;
                int i4 = TextFragment.PROGRESS_NONE;
                Context activity = webTabFragment.getActivity();
                String obj = webTabFragment.binding.mainBinding.urlText.getText().toString();
                ((ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("main", obj));
                AppUtils.showToast("复制成功");
                return;
        }
    }
}
