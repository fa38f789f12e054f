package androidx.core;

import android.database.sqlite.SQLiteDatabase;

/**
 * Kind 2: deletes every row of video_download_info (VideoDownloadManager's message 101). This is
 * h22's case 2, which cannot be compiled yet.
 */
public final class HandlerRunnable implements Runnable {
    public final Object target;
    public final int kind;

    public HandlerRunnable(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind != 2) {
            return;
        }
        SQLiteDatabase db = ((VideoDownloadManager.DownloadHandler) target).manager().databaseHelper.mSqLiteHelper.getWritableDatabase();
        db.beginTransaction();
        try {
            db.delete("video_download_info", null, null);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }
}
