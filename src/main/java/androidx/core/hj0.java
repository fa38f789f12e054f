/*
 * Turns one raw ICY metadata buffer into a Metadata entry holding a single IcyInfo. decode first
 * converts the bytes to text with a UTF-8 decoder and falls back to ISO-8859-1. It then copies the
 * raw bytes and scans the text with the shared pattern, taking group 1 as key and group 2 as
 * value, to collect the stream title and URL. Both CharsetDecoder objects keep state and are
 * reused on every call, so each one is reset after use.
 */
package androidx.core;

import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.metadata.icy.IcyInfo;

import java.nio.ByteBuffer;
import java.nio.charset.CharacterCodingException;
import java.nio.charset.CharsetDecoder;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import com.google.android.exoplayer2.metadata.MetadataInputBuffer;
import com.google.android.exoplayer2.metadata.SimpleMetadataDecoder;
import com.google.common.base.Ascii;
import com.google.common.base.Charsets;

/**
 * Decodes metadata from binary ICY stream information chunks.
 */
public final class hj0 extends SimpleMetadataDecoder {

  public static final Pattern wwwwwwwwwwwwww = Pattern.compile("", Pattern.DOTALL);

  public final CharsetDecoder w;
  public final CharsetDecoder wwwwwwwwwwwww;

  /** Creates a new instance. */
  public hj0() {
    w = Charsets.UTF_8.newDecoder();
    wwwwwwwwwwwww = Charsets.ISO_8859_1.newDecoder();
  }

  @Override
  public Metadata decode(MetadataInputBuffer input, ByteBuffer buffer) {
    // Try the primary charset first, then fall back to the second one.
    String metadata = null;
    try {
      metadata = w.decode(buffer).toString();
    } catch (CharacterCodingException primaryDecodeException) {
      // The failed UTF-8 pass may have moved the buffer position and left the decoder mid-stream,
      // so both are restored before the fallback.
      w.reset();
      buffer.rewind();
      try {
        metadata = wwwwwwwwwwwww.decode(buffer).toString();
      } catch (CharacterCodingException fallbackDecodeException) {
        // Leave the metadata undecoded.
      } finally {
        wwwwwwwwwwwww.reset();
        buffer.rewind();
      }
    } finally {
      // This outer finally runs on every path, after the inner one, so the buffer is always back
      // at position 0 before the raw copy below.
      w.reset();
      buffer.rewind();
    }
    // Copies every byte up to the limit, so rawMetadata keeps the original bytes whether or not
    // text decoding worked.
    byte[] rawMetadata = new byte[buffer.limit()];
    buffer.get(rawMetadata);
    // Neither charset produced text, so only the raw bytes are returned, with no title or URL.
    if (metadata == null) {
      return new Metadata(new IcyInfo(rawMetadata, null, null));
    }
    String streamUrl = null;
    String streamTitle = null;
    Matcher matcher = wwwwwwwwwwwwww.matcher(metadata);
    int index = 0;
    while (matcher.find(index)) {
      String key = matcher.group(1);
      String value = matcher.group(2);
      // Keys are compared in lower case, so StreamTitle and STREAMTITLE both set the title.
      // Unknown keys are skipped, and a repeated key keeps its last value.
      if (key != null) {
        switch (Ascii.toLowerCase(key)) {
          case "streamurl":
            streamUrl = value;
            break;
          case "streamtitle":
            streamTitle = value;
            break;
          default:
            break;
        }
      }
      // The next search starts where this match ended.
      index = matcher.end();
    }
    return new Metadata(new IcyInfo(rawMetadata, streamTitle, streamUrl));
  }
}
