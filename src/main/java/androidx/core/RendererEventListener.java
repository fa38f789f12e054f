package androidx.core;

import android.os.Handler;
import android.os.SystemClock;

import androidx.annotation.Nullable;

import com.google.android.exoplayer3.Format;

import java.util.Objects;

/**
 * Renderer event callbacks; EventDispatcher delivers them through a chosen Handler.
 */
public interface RendererEventListener {
  void onDecoderReleased(String decoderName);

  void onDecoderInitializedWithLatency(String decoderName, long initializedTimestampMs, long initializationDurationMs);

  void onDroppedFrames(int count, long elapsedMs);

  void onRenderedFirstFrame(Object output, long renderTimeMs);

  void onVideoSizeChanged(VideoSizeInfo videoSize);

  void onDecoderError(Exception decoderError);

  void onVideoFrameProcessingOffset(long totalProcessingOffsetUs, int frameCount);

  void onVideoDisabled(Payload counters);

  void onVideoEnabled(Payload counters);

  @Deprecated
  void onVideoInputFormatChanged(Format format);

  void onInputFormatChanged(Format format, @Nullable DecoderReuseInfo decoderReuseEvaluation);

  final class EventDispatcher {

    @Nullable
    public final Handler handler;
    @Nullable
    public final RendererEventListener listener;

    public EventDispatcher(@Nullable Handler handler, @Nullable RendererEventListener listener) {
      // A listener requires a handler. Without a listener the handler is dropped, so every
      // dispatch method does nothing.
      this.handler = listener != null ? Objects.requireNonNull(handler) : null;
      this.listener = listener;
    }

    public void dispatchDecoderInitializedWithLatency(String decoderName, long initializedTimestampMs, long latenessMs) {
      Handler handler = this.handler;
      if (handler != null) {
        handler.post(new DecoderInitializedRunnable(this, decoderName, initializedTimestampMs, latenessMs));
      }
    }

    public void dispatchPayload(Payload counters) {
      // This runs even when nothing is posted, so the counters are brought up to date whether or
      // not a listener exists.
      counters.ensureUpdated();
      Handler handler = this.handler;
      if (handler != null) {
        handler.post(new ItemUpdateRunnable(this, counters, 6));
      }
    }

    public void dispatchFormat(Format format, @Nullable DecoderReuseInfo reuseEvaluation) {
      Handler handler = this.handler;
      if (handler != null) {
        handler.post(new FormatEventRunnable(this, format, reuseEvaluation, 1));
      }
    }

    public void dispatchObject(Object output) {
      if (this.handler != null) {
        // The time is read at dispatch, not when the Handler runs the callback, so queue delay is
        // not counted.
        long elapsedRealtime = SystemClock.elapsedRealtime();
        this.handler.post(new FirstFrameRunnable(this, output, elapsedRealtime));
      }
    }

    public void dispatchVideoSizeChanged(VideoSizeInfo videoSize) {
      Handler handler = this.handler;
      if (handler != null) {
        handler.post(new VideoSizeRunnable(this, videoSize));
      }
    }
  }
}
