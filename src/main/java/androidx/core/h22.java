package androidx.core;

import android.database.sqlite.SQLiteDatabase;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.core.widget.ContentLoadingProgressBar;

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
        // Values 1 and 2 pick a case; any other value falls to default, which expects an nf0.
        switch (this.w) {
            // Case 0 was appcompat's TooltipCompatHandler show runnable (package-private class); nothing here builds case 0.
            case 1:
                ProgressBar contentLoadingProgressBar = (ContentLoadingProgressBar) this.wwwwwwwwwwwww;
                Objects.requireNonNull(contentLoadingProgressBar);
                System.currentTimeMillis();
                contentLoadingProgressBar.setVisibility(View.VISIBLE);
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
            // Case 3 was ExoPlayer's package-private ProgressiveMediaPeriod prepare runnable; nothing here builds case 3.
            // Case 4 was ExoPlayer UI's package-private StyledPlayerControlViewLayoutManager runnable; nothing here builds case 4.
            default:
                // The empty-state text is shown only when the adapter has no items.
                if (((nf0) this.wwwwwwwwwwwww).w.historyAdapter.getItemCount() == 0) {
                    HistoryActivity historyActivity = ((nf0) this.wwwwwwwwwwwww).w;
                    historyActivity.binding.wwwwwwwwwwwwwwwwwwwwwwwwwwwwww.showError(0, historyActivity.getString(R.string.nodata));
                    return;
                }
                return;
        }
    }
}
