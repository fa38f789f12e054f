package androidx.core;

import java.io.File;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;

/**
 * The base of the local proxy's cache task of a video (state), which reports to holder (a
 * HandlerHolder).
 */
public abstract class DataSource {
    public final s92 state;
    public final Map<String, String> headers;
    public final File directory;
    public ExecutorService executor;
    public Object holder;
    private volatile boolean cancelled;

    public DataSource(s92 state, Map<String, String> headers) {
        this.state = state;
        this.headers = new HashMap<>(headers);
        this.directory = new File(state.wwwwwwwwwwwwwwwwww);
    }

    public abstract void onTotalLength(long total);

    public abstract void onStop();

    public abstract void onPauseAt(int resumeIndex);

    public abstract void onProgress(float progress);

    public abstract void onResume();

    public boolean isCancelled() {
        return cancelled;
    }

    /** Stops the task: it starts no more segments. */
    public void wwwww() {
        cancelled = true;
        onStop();
    }

    /** All is cached: the video is kept as cached whole and the proxy told (message 2), once. */
    public synchronized void finish() {
        if (state.wwwwwwwwwwwww == 3) {
            return;
        }
        state.completed = true;
        state.wwwwwwwwwwwww = 3;
        VideoInfoStore.saveVideoInfo(state, directory);
        HandlerHolder delivery = (HandlerHolder) holder;
        delivery.dispatcher.ww.remove(state.w, this);
        delivery.dispatcher.w.obtainMessage(2, delivery.task).sendToTarget();
    }
}
