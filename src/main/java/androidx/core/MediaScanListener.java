package androidx.core;

import android.media.MediaScannerConnection;
import android.net.Uri;

/**
 * Ends a scan that VideoDownloadTask asks for after deleting a failed download; nothing follows.
 */
public class MediaScanListener implements MediaScannerConnection.OnScanCompletedListener {
    @Override
    public void onScanCompleted(String path, Uri uri) {
    }
}
