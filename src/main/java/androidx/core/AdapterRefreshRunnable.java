package androidx.core;

import android.content.Context;
import android.media.MediaScannerConnection;

/**
 * Kind 0: scans a deleted download's path, so the media index drops it (VideoDownloadManager).
 * SniffWebClient's kind 5 belongs to the browser and is not written here.
 */
public final class AdapterRefreshRunnable implements Runnable {
    public final Object first;
    public final Object second;
    public final int kind;

    public AdapterRefreshRunnable(Object first, Object second, int kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0:
                MediaScannerConnection.scanFile((Context) second, new String[]{(String) first}, null, null);
                return;
            default:
        }
    }
}
