/*
 * Decorates another HLS playlist parser factory so that every parser it hands out filters the
 * parsed playlist down to a fixed set of stream keys. Both creation paths ask the delegate for a
 * parser first and then wrap it, so parsing still belongs to the delegate.
 */
package androidx.core;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.offline.FilteringManifestParser;
import com.google.android.exoplayer2.offline.StreamKey;
import com.google.android.exoplayer2.source.hls.playlist.HlsMasterPlaylist;
import com.google.android.exoplayer2.source.hls.playlist.HlsMediaPlaylist;
import com.google.android.exoplayer2.source.hls.playlist.HlsPlaylist;
import com.google.android.exoplayer2.source.hls.playlist.HlsPlaylistParserFactory;
import com.google.android.exoplayer2.upstream.ParsingLoadable;

import java.util.List;

/**
 * Wraps each parser from the delegate factory in a FilteringManifestParser that carries streamKeys.
 */
public final class FilteredLoaderFactory implements HlsPlaylistParserFactory {

  /**
   * This delegate builds the real parsers; this class never parses anything itself.
   */
  public final HlsPlaylistParserFactory loaderFactory;
  /**
   * The list is stored exactly as given, with no copy made at construction, and every wrapper
   * receives this same reference.
   */
  public final List<StreamKey> streamKeys;

  public FilteredLoaderFactory(HlsPlaylistParserFactory loaderFactory, List<StreamKey> streamKeys) {
    this.loaderFactory = loaderFactory;
    this.streamKeys = streamKeys;
  }

  /**
   * Both arguments go to the delegate unchanged, so the wrapper alters only the output and never
   * the parser selection.
   */
  @Override
  public ParsingLoadable.Parser<HlsPlaylist> createPlaylistParser(HlsMasterPlaylist dataSpec,
      @Nullable HlsMediaPlaylist cache) {
    return new FilteringManifestParser<>(loaderFactory.createPlaylistParser(dataSpec, cache), streamKeys);
  }

  @Override
  public ParsingLoadable.Parser<HlsPlaylist> createPlaylistParser() {
    return new FilteringManifestParser<>(loaderFactory.createPlaylistParser(), streamKeys);
  }
}
