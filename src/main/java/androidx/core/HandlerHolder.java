package androidx.core;

/**
 * Where a cache task reports: the proxy (dispatcher), whose handler hears of the video (task).
 */
public final class HandlerHolder {
    public final VideoProxyCacheManager dispatcher;
    public final s92 task;

    public HandlerHolder(VideoProxyCacheManager dispatcher, s92 task) {
        this.dispatcher = dispatcher;
        this.task = task;
    }
}
