package androidx.core;

import androidx.annotation.Nullable;

import com.google.android.exoplayer3.offline.StreamKey;

import java.util.List;

/**
 * Wraps each parser from the delegate factory in a FilteredLoader that carries streamKeys.
 */
public final class FilteredLoaderFactory implements ParserFactory {

  public final ParserFactory loaderFactory;
  public final List<StreamKey> streamKeys;

  public FilteredLoaderFactory(ParserFactory loaderFactory, List<StreamKey> streamKeys) {
    this.loaderFactory = loaderFactory;
    this.streamKeys = streamKeys;
  }

  @Override
  public com.google.android.exoplayer3.upstream.wwwwwwwwwww.w<ParsedManifest> createParser(SourceSpec dataSpec,
      @Nullable CacheInfo cache) {
    // Both creation paths pass the same streamKeys list, so cached and default parsers apply
    // identical keys.
    return new FilteredLoader<>(loaderFactory.createParser(dataSpec, cache), streamKeys);
  }

  @Override
  public com.google.android.exoplayer3.upstream.wwwwwwwwwww.w<ParsedManifest> createDefaultParser() {
    return new FilteredLoader<>(loaderFactory.createDefaultParser(), streamKeys);
  }
}
