/*
 * Decoder error raised when a media codec fails, carrying the underlying cause and naming the
 * codec in its message.
 */
package androidx.core;

import android.media.MediaCodec;

import androidx.annotation.Nullable;
import com.google.android.exoplayer2.decoder.DecoderException;
import com.google.android.exoplayer2.mediacodec.MediaCodecInfo;
import com.google.android.exoplayer2.util.Util;

/** Thrown when an error occurs decoding media. */
public class DecoderFailedException extends DecoderException {

  public DecoderFailedException(Throwable cause, @Nullable MediaCodecInfo format) {
    // String concatenation turns a null codec info into the text null, giving "Decoder failed:
    // null".
    super("Decoder failed: " + (format == null ? null : format.name), cause);
    if (Util.SDK_INT >= 21 && cause instanceof MediaCodec.CodecException) {
      ((MediaCodec.CodecException) cause).getDiagnosticInfo();
    }
  }
}
