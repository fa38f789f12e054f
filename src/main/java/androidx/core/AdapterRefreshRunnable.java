/*
 * One Runnable type serves two unrelated jobs, picked by kind. first and second hold whatever that
 * kind needs and are cast only at run time, so a wrong pairing of kind and arguments fails with
 * ClassCastException when run, not when built.
 */
package androidx.core;

import android.content.Context;
import android.media.MediaScannerConnection;
import android.view.View;

import com.velratix.video.model.DownloadEntity;

import java.util.ArrayList;

/**
 * Kind 0: scans a deleted download's path, so the media index drops it (VideoDownloadManager).
 * Kind 5: SniffWebClient's found media address joins the page's links once, and the download button shows.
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
                // first is the file path and second is a Context. The scan passes no MIME type and
                // no completion callback.
                MediaScannerConnection.scanFile((Context) second, new String[]{(String) first}, null, null);
                return;
            case 5:
                TextFragment fragment = ((SniffWebClient) first).fragment;
                DownloadEntity.Album album = (DownloadEntity.Album) second;
                // The duplicate check and the add run under the fragment's lock, so they stay
                // together against any other code that takes the same lock.
                synchronized (fragment.lock) {
                    // The list is created on the first address found.
                    if (fragment.downloadEntity.links == null) {
                        fragment.downloadEntity.links = new ArrayList<>();
                    }
                    for (DownloadEntity.Album known : fragment.downloadEntity.links) {
                        if (known.url.equals(album.url)) {
                            // A repeat url returns before the add and before the button line, so
                            // the button is left as it is.
                            return;
                        }
                    }
                    fragment.downloadEntity.links.add(album);
                }
                fragment.binding.mainBinding.downloadButton.setVisibility(View.VISIBLE);
                return;
            // Any other kind does nothing.
            default:
        }
    }
}
