package androidx.core;

import android.graphics.SurfaceTexture;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Surface;

import com.lanlato.downloader.model.VideoTaskItem;
import com.google.android.exoplayer2.video.spherical.SphericalGLSurfaceView;
import com.google.android.exoplayer3.Format;
import com.velratix.video.event.DownloadSuccessEvent;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * kind selects which branch of run executes and how first and second are cast.
 */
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
            case 0:
                StatsListener.Dispatcher dispatcher = (StatsListener.Dispatcher) this.first;
                StatsCounters counters = (StatsCounters) this.second;
                StatsListener listener = dispatcher.listener;
                int i = ArraySearch.SDK_INT;
                listener.onStats(counters);
                return;
            case 1:
                SphericalGLSurfaceView sphericalGLSurfaceView = (SphericalGLSurfaceView) this.first;
                SurfaceTexture surfaceTexture = (SurfaceTexture) this.second;
                SurfaceTexture surfaceTexture2 = sphericalGLSurfaceView.wwwwwwwwwwwwwwwwww;
                Surface surface = sphericalGLSurfaceView.wwwwwwwwwwwwwwwwwww;
                // Listeners get the new Surface before the old texture and surface are released,
                // so none is handed an already released one.
                Surface surface2 = new Surface(surfaceTexture);
                sphericalGLSurfaceView.wwwwwwwwwwwwwwwwww = surfaceTexture;
                sphericalGLSurfaceView.wwwwwwwwwwwwwwwwwww = surface2;
                for (SphericalGLSurfaceView.ww surfaceListener : sphericalGLSurfaceView.w) {
                    surfaceListener.wwwwwwwwww(surface2);
                }
                if (surfaceTexture2 != null) {
                    surfaceTexture2.release();
                }
                if (surface != null) {
                    surface.release();
                    return;
                }
                return;
            case 2:
                com.google.android.exoplayer3.drm.ww.wwwww reference = (com.google.android.exoplayer3.drm.ww.wwwww) this.first;
                Format format = (Format) this.second;
                com.google.android.exoplayer3.drm.ww manager = reference.this$0;
                // Nothing happens when wwwwwwwwwwwwwwwww is 0 or the reference flag is already
                // set. The looper must be non-null at that point.
                if (manager.wwwwwwwwwwwwwwwww != 0 && !reference.wwwwwwwwwwwwww) {
                    Looper looper = manager.wwwwwwwwwwwwwwwwwwwww;
                    Objects.requireNonNull(looper);
                    reference.wwwwwwwwwwwww = manager.wwww(looper, reference.w, format, false);
                    // The reference is recorded on the manager only after wwww returns without
                    // throwing.
                    reference.this$0.wwwwwwwwwwwwwww.add(reference);
                    return;
                }
                return;
            default:
                DoneFragment doneFragment = (DoneFragment) this.first;
                DownloadSuccessEvent downloadSuccessEvent = (DownloadSuccessEvent) this.second;
                int i2 = DoneFragment.defaultPage;
                Objects.requireNonNull(doneFragment);
                VideoTaskItem videoTaskItem = downloadSuccessEvent.videoTaskItem;
                // A detached fragment or missing adapter drops the event.
                if (doneFragment.getActivity() == null || doneFragment.adapter == null) {
                    return;
                }
                // The info file is read only when the item has neither extra info nor a time for
                // it. A missing file leaves extraInfo null.
                if (TextUtils.isEmpty(videoTaskItem.extraInfo) && videoTaskItem.extraInfoTime == 0) {
                    try {
                        if (!TextUtils.isEmpty(videoTaskItem.filePath)) {
                            videoTaskItem.extraInfo = new File(videoTaskItem.filePath).exists() ? FileInfoUtil.readInfo(videoTaskItem.filePath) : null;
                        }
                    } catch (Exception unused) {
                        // the item is still added without the extra info
                    }
                }
                ItemAdapter itemAdapter = doneFragment.adapter;
                if (itemAdapter.taskItems == null) {
                    itemAdapter.taskItems = new ArrayList<>();
                }
                List<VideoTaskItem> arrayList = itemAdapter.taskItems;
                if (arrayList == null) {
                    arrayList = new ArrayList<>();
                }
                // New downloads go to the top of the list.
                arrayList.add(0, videoTaskItem);
                doneFragment.binding.contentView.update();
                ItemAdapter itemAdapter2 = doneFragment.adapter;
                itemAdapter2.taskItems = arrayList;
                itemAdapter2.notifyDataSetChanged();
                return;
        }
    }
}
