package androidx.core;

import android.media.MediaCodec;

import androidx.annotation.Nullable;

/** Thrown when an error occurs decoding media. */
public class DecoderFailedException extends PlaybackException {

  public DecoderFailedException(Throwable cause, @Nullable Format format) {
    // With no format, the message reads "Decoder failed: null".
    super("Decoder failed: " + (format == null ? null : format.name), cause);
    // CodecException exists only from API 21, so older devices skip the type check.
    if (Build2.SDK_INT >= 21 && cause instanceof MediaCodec.CodecException) {
      ((MediaCodec.CodecException) cause).getDiagnosticInfo();
    }
  }
}
