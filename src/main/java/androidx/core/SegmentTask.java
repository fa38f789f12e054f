package androidx.core;

import java.io.File;

/**
 * Caches a SegmentDownloadTask's segment at index; the last one in finishes the task.
 */
public final class SegmentTask implements Runnable {
    public final SegmentDownloadTask task;
    public final int index;

    public SegmentTask(SegmentDownloadTask task, int index) {
        this.task = task;
        this.index = index;
    }

    @Override
    public void run() {
        task.processSegment(task.segments.get(index));
        for (SegmentInfo segment : task.segments) {
            if (!new File(task.directory, segment.getSegmentFileName()).exists()) {
                return;
            }
        }
        task.finish();
    }
}
