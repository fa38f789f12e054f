package androidx.core;

import android.database.sqlite.SQLiteDatabase;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.core.widget.ContentLoadingProgressBar;

import com.google.android.exoplayer3.ui.DefaultTimeBar;
import com.velratix.video.ui.activity.HistoryActivity;

import java.util.Map;
import java.util.Objects;

import kanju.movie.video.tv.film.zhuiju.R;

/**
 * Runs one deferred action chosen by w; the constructor's object must be the type that case casts
 * to, or run throws ClassCastException.
 */
public final class h22 implements Runnable {
    public final int w;
    public final Object wwwwwwwwwwwww;

    public h22(Object obj, int i) {
        this.w = i;
        this.wwwwwwwwwwwww = obj;
    }

    // Runs the deferred action selected by w on the target object.
    @Override
    public final void run() {
        // Values 0 to 4 pick a case; any other value falls to default, which expects an nf0.
        switch (this.w) {
            case 0:
                ((androidx.appcompat.widget.www) this.wwwwwwwwwwwww).www(false);
                return;
            case 1:
                ProgressBar contentLoadingProgressBar = (ContentLoadingProgressBar) this.wwwwwwwwwwwww;
                int i = androidx.core.widget.ContentLoadingProgressBar.wwwwwwwwwwwwww;
                Objects.requireNonNull(contentLoadingProgressBar);
                System.currentTimeMillis();
                // 0 is View.VISIBLE.
                contentLoadingProgressBar.setVisibility(0);
                return;
            case 2:
                // Deletes every row of video_download_info in one transaction; if there is no
                // writable database, nothing happens.
                SQLiteDatabase writableDatabase = ((VideoDownloadManager.DownloadHandler) this.wwwwwwwwwwwww).manager().databaseHelper.mSqLiteHelper.getWritableDatabase();
                if (writableDatabase != null) {
                    writableDatabase.beginTransaction();
                    try {
                        try {
                            // A null where clause matches all rows.
                            writableDatabase.delete("video_download_info", null, null);
                            writableDatabase.setTransactionSuccessful();
                        } catch (Exception e) {
                            // The exception is swallowed, so success is never marked and
                            // endTransaction rolls the delete back.
                            e.getMessage();
                        }
                        return;
                    } finally {
                        // Runs on every path, including the early return and a caught failure.
                        writableDatabase.endTransaction();
                    }
                }
                return;
            case 3:
                com.google.android.exoplayer2.source.wwwwwwwwwww source = (com.google.android.exoplayer2.source.wwwwwwwwwww) this.wwwwwwwwwwwww;
                Map<String, String> map = com.google.android.exoplayer2.source.wwwwwwwwwww.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
                source.wwwwwwwwwwwwwwwwwwwwwwww();
                return;
            case 4:
                vw1 layoutManager = (vw1) this.wwwwwwwwwwwww;
                ViewGroup viewGroup = layoutManager.wwwww;
                if (viewGroup != null) {
                    // 0 is VISIBLE and 4 is INVISIBLE, which keeps the group's layout space.
                    viewGroup.setVisibility(layoutManager.wwwwwwwwwwwwwwwwwwwwwwwwwww ? 0 : 4);
                }
                View view = layoutManager.wwwwwwwwww;
                if (view != null) {
                    ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
                    int dimensionPixelSize = layoutManager.w.getResources().getDimensionPixelSize(com.google.android.exoplayer3.ui.R.dimen.exo_styled_progress_margin_bottom);
                    // The bottom margin is 0 while the flag is set, otherwise the
                    // exo_styled_progress_margin_bottom size.
                    marginLayoutParams.bottomMargin = layoutManager.wwwwwwwwwwwwwwwwwwwwwwwwwww ? 0 : dimensionPixelSize;
                    layoutManager.wwwwwwwwww.setLayoutParams(marginLayoutParams);
                    View view2 = layoutManager.wwwwwwwwww;
                    if (view2 instanceof DefaultTimeBar) {
                        DefaultTimeBar defaultTimeBar = (DefaultTimeBar) view2;
                        if (layoutManager.wwwwwwwwwwwwwwwwwwwwwwwwwww) {
                            defaultTimeBar.wwww(true);
                        } else {
                            int i2 = layoutManager.wwwwwwwwwwwwwwwwwwwwwwwwww;
                            // With the flag clear, a value of 1 calls wwww(false) and a value of 3
                            // leaves the bar untouched. Any other value cancels the running
                            // animator, sets the field to 1.0f and redraws.
                            if (i2 == 1) {
                                defaultTimeBar.wwww(false);
                            } else if (i2 != 3) {
                                if (defaultTimeBar.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.isStarted()) {
                                    defaultTimeBar.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.cancel();
                                }
                                defaultTimeBar.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww = false;
                                defaultTimeBar.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww = 1.0f;
                                defaultTimeBar.invalidate(defaultTimeBar.w);
                            }
                        }
                    }
                }
                for (View view3 : layoutManager.wwwwwwwwwwwwwwwwwwwwwwwww) {
                    // A view is INVISIBLE only when the flag is set and wwwwwwwwwwww accepts it;
                    // otherwise it is VISIBLE.
                    view3.setVisibility(layoutManager.wwwwwwwwwwwwwwwwwwwwwwwwwww && layoutManager.wwwwwwwwwwww(view3) ? 4 : 0);
                }
                return;
            default:
                // The empty-state text is shown only when the adapter has no items.
                if (((nf0) this.wwwwwwwwwwwww).w.historyAdapter.getItemCount() == 0) {
                    HistoryActivity historyActivity = ((nf0) this.wwwwwwwwwwwww).w;
                    historyActivity.binding.wwwwwwwwwwwwwwwwwwwwwwwwwwwwww.wwwww(0, historyActivity.getString(R.string.nodata));
                    return;
                }
                return;
        }
    }
}
