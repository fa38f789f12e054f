/*
 * Copies the detail page's current play URL to the clipboard as plain text labelled "url", then
 * toasts that the link was copied.
 */
package androidx.core;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;

import com.velratix.video.ui.activity.DetailActivity;

import kanju.movie.video.tv.film.zhuiju.R;

/**
 * DetailActivity's link text: copies the current play URL.
 */
public final class ht implements View.OnClickListener {
    public final DetailActivity activity;

    public ht(DetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // With no URL yet, nothing is copied and no toast appears.
        if (activity.currentUrl != null) {
            ((ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE))
                    .setPrimaryClip(ClipData.newPlainText("url", activity.currentUrl));
            AppUtils.showToast(activity.getString(R.string.link_copied));
        }
    }
}
