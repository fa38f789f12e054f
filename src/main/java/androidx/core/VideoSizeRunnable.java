package androidx.core;

import com.google.android.exoplayer2.video.VideoSize;

/**
 * Posted by RendererEventListener.EventDispatcher: hands the new video size to the dispatcher's
 * listener on the handler's thread.
 */
public final class VideoSizeRunnable implements Runnable {
    public final RendererEventListener.EventDispatcher dispatcher;
    public final VideoSize videoSize;

    public VideoSizeRunnable(RendererEventListener.EventDispatcher dispatcher, VideoSize videoSize) {
        this.dispatcher = dispatcher;
        this.videoSize = videoSize;
    }

    @Override
    public final void run() {
        this.dispatcher.listener.onVideoSizeChanged(this.videoSize);
    }
}
