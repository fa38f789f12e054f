package androidx.core;

import com.lanlato.downloader.model.VideoTaskItem;

/**
 * Implements the CacheEntry callbacks for download task events, each taking a VideoTaskItem.
 * onTaskRemoved has an empty body, so a removal notification is accepted and ignored.
 */
public class VideoTaskListenerStub implements CacheEntry {
    @Override
    public void onTaskQueued(VideoTaskItem videoTaskItem) {
        throw null;
    }

    @Override
    public void onTaskCreated(VideoTaskItem videoTaskItem) {
        throw null;
    }

    @Override
    public void onTaskProgress(VideoTaskItem task) {
        throw null;
    }

    @Override
    public void onTaskPaused(VideoTaskItem task) {
        throw null;
    }

    @Override
    public void onTaskStopped(VideoTaskItem videoTaskItem) {
        throw null;
    }

    public void onTaskReset(VideoTaskItem videoTaskItem) {
        throw null;
    }

    public void onTaskRemoved(VideoTaskItem task) {

    }

    public void onTaskFinished(VideoTaskItem task) {
        throw null;
    }

    public void onTaskFailed(VideoTaskItem videoTaskItem) {
        throw null;
    }
}
