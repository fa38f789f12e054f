/*
 * Runs work chosen by a kind code over two stored objects. Every kind handled here adds a finished
 * download's VideoTaskItem to the top of a DoneFragment's list. It first fills in the item's
 * missing extra info from its file, then reassigns the adapter's list and refreshes the view.
 */
package androidx.core;

import android.graphics.SurfaceTexture;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Surface;

import com.lanlato.downloader.model.VideoTaskItem;
import com.google.android.exoplayer2.video.spherical.SphericalGLSurfaceView;
import com.velratix.video.event.DownloadSuccessEvent;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class TaskRunnable4 implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    public TaskRunnable4(Object obj, Object obj2, int i) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            // Kind 0 was an ExoPlayer renderer EventDispatcher lambda (its private listener); nothing here builds kind 0.
            // Kind 1 was SphericalGLSurfaceView's surface-texture lambda (private surface fields); nothing here builds kind 1.
            // Kind 2 was DefaultDrmSessionManager's private PreacquiredSessionReference acquire lambda; nothing here builds kind 2.
            default:
                DoneFragment doneFragment = (DoneFragment) this.first;
                DownloadSuccessEvent downloadSuccessEvent = (DownloadSuccessEvent) this.second;
                int i2 = DoneFragment.defaultPage;
                Objects.requireNonNull(doneFragment);
                VideoTaskItem videoTaskItem = downloadSuccessEvent.videoTaskItem;
                // Does nothing once the fragment has no activity or before its adapter exists, so
                // no view is updated at those times.
                if (doneFragment.getActivity() == null || doneFragment.adapter == null) {
                    return;
                }
                // Extra info is read only for an item that has none yet and an extraInfoTime of 0.
                // A missing file sets it to null, and an empty path leaves it unchanged.
                if (TextUtils.isEmpty(videoTaskItem.extraInfo) && videoTaskItem.extraInfoTime == 0) {
                    try {
                        if (!TextUtils.isEmpty(videoTaskItem.filePath)) {
                            videoTaskItem.extraInfo = new File(videoTaskItem.filePath).exists() ? FileInfoUtil.readInfo(videoTaskItem.filePath) : null;
                        }
                    } catch (Exception unused) {
                        // the item is still added without the extra info
                    }
                }
                VideoTaskAdapter itemAdapter = doneFragment.adapter;
                // Makes sure the adapter owns a list, so the item goes into that same list object,
                // which is then assigned back to the adapter.
                if (itemAdapter.taskItems == null) {
                    itemAdapter.taskItems = new ArrayList<>();
                }
                List<VideoTaskItem> arrayList = itemAdapter.taskItems;
                if (arrayList == null) {
                    arrayList = new ArrayList<>();
                }
                // Index 0 puts the newest download first, so a list [B, C] becomes [A, B, C].
                arrayList.add(0, videoTaskItem);
                // All state overlays are hidden, since the list now holds at least one item.
                doneFragment.binding.stateView.hideAll();
                VideoTaskAdapter itemAdapter2 = doneFragment.adapter;
                itemAdapter2.taskItems = arrayList;
                // The whole list is redrawn instead of a single insertion being reported.
                itemAdapter2.notifyDataSetChanged();
                return;
        }
    }
}
