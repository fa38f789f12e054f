/*
 * Declares callbacks for video decoder, frame and format events, plus a dispatcher that delivers
 * them through an Android Handler. Each dispatch method wraps its arguments in a runnable and
 * posts it, so the work runs on the handler's thread rather than the caller's. When no listener is
 * given the handler is null, and every dispatch is dropped.
 */
package androidx.core;

import android.os.Handler;
import android.os.SystemClock;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.decoder.DecoderCounters;
import com.google.android.exoplayer2.video.VideoSize;

import java.util.Objects;

public interface RendererEventListener {
  void onDecoderReleased(String decoderName);

  void onDecoderInitializedWithLatency(String decoderName, long initializedTimestampMs, long initializationDurationMs);

  void onDroppedFrames(int count, long elapsedMs);

  void onRenderedFirstFrame(Object output, long renderTimeMs);

  void onVideoSizeChanged(VideoSize videoSize);

  void onDecoderError(Exception decoderError);

  void onVideoFrameProcessingOffset(long totalProcessingOffsetUs, int frameCount);

  void onVideoDisabled(DecoderCounters counters);

  void onVideoEnabled(DecoderCounters counters);

  @Deprecated
  void onVideoInputFormatChanged(Format format);

  void onInputFormatChanged(Format format, @Nullable FormatReuseResult decoderReuseEvaluation);

  final class EventDispatcher {

    @Nullable
    public final Handler handler;
    @Nullable
    public final RendererEventListener listener;

    public EventDispatcher(@Nullable Handler handler, @Nullable RendererEventListener listener) {
      // A non-null listener requires a non-null handler, otherwise this throws. Without a listener
      // the handler is discarded, which turns every dispatch into a no-op.
      this.handler = listener != null ? Objects.requireNonNull(handler) : null;
      this.listener = listener;
    }

    public void dispatchDecoderInitializedWithLatency(String decoderName, long initializedTimestampMs, long latenessMs) {
      Handler handler = this.handler;
      if (handler != null) {
        handler.post(new DecoderInitializedRunnable(this, decoderName, initializedTimestampMs, latenessMs));
      }
    }

    public void dispatchPayload(DecoderCounters counters) {
      // The counters are updated on the calling thread before the post, even when there is no
      // handler.
      counters.ensureUpdated();
      Handler handler = this.handler;
      if (handler != null) {
        handler.post(new ItemUpdateRunnable(this, counters, 6));
      }
    }

    public void dispatchFormat(Format format, @Nullable FormatReuseResult reuseEvaluation) {
      Handler handler = this.handler;
      if (handler != null) {
        handler.post(new FormatDispatchTask(this, format, reuseEvaluation));
      }
    }

    public void dispatchObject(Object output) {
      if (this.handler != null) {
        // The timestamp is taken at dispatch time, not when the posted runnable later runs.
        long elapsedRealtime = SystemClock.elapsedRealtime();
        this.handler.post(new CallbackRunnable(this, output, elapsedRealtime));
      }
    }

    public void dispatchVideoSizeChanged(VideoSize videoSize) {
      Handler handler = this.handler;
      if (handler != null) {
        handler.post(new VideoSizeRunnable(this, videoSize));
      }
    }
  }
}
