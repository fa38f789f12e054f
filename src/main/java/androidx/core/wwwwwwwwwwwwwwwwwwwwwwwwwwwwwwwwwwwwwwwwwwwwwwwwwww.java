package androidx.core;

import android.app.Activity;

import androidx.core.app.ActivityCompat;

import java.util.Objects;
import java.util.Set;

import kanju.movie.video.tv.film.zhuiju.R;

/**
 * Runnable whose action is chosen by w. wwwwwwwwwwwww is cast to a different type in each case, so
 * the object passed in must match the case number or run() throws ClassCastException.
 */
public final class wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww implements Runnable {
    public final int w;
    public final Object wwwwwwwwwwwww;


    public wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(Object obj, int i) {
        this.w = i;
        this.wwwwwwwwwwwww = obj;
    }


    @Override
    public final void run() {
        switch (this.w) {
            case 0:
                Activity activity = (Activity) this.wwwwwwwwwwwww;
                // An activity that is already finishing is left alone and is not recreated.
                if (activity.isFinishing()) {
                    return;
                }
                // ActivityRecreator (package-private in androidx.core.app, private reflective fields) is reached through ActivityCompat.
                ActivityCompat.recreate(activity);
                return;
            case 1:
                SegmentedDownloader loader = (SegmentedDownloader) this.wwwwwwwwwwwww;
                // Both flags are cleared before the load call, so they stay cleared even if the
                // call throws. Exceptions are printed and swallowed, so none escapes run().
                loader.paused = false;
                loader.cancelled = false;
                try {
                    Thread.currentThread().getName();
                    loader.probeUrl(loader.task.url);
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            // Cases 2, 3 and 4 name R8 classes (pi1, oi1, ig0) that no project file or served library has; nothing here builds them.
            // Case 5 was ExoPlayer UI's package-private StyledPlayerControlViewLayoutManager runnable; nothing here builds case 5.
            default:
                ((DownloadingFragment) this.wwwwwwwwwwwww).binding.emptyView.showError(0, ((DownloadingFragment) this.wwwwwwwwwwwww).getString(R.string.nodata));
                DownloadingTaskAdapter downloadQueue = ((DownloadingFragment) this.wwwwwwwwwwwww).adapter;
                downloadQueue.items = null;
                downloadQueue.notifyDataSetChanged();
                return;
        }
    }
}
