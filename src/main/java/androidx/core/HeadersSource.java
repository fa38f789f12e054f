/*
 * Supplies HTTP header maps. DEFAULT binds one Glide LazyHeaders instance, built once with the
 * builder's defaults, and returns its headers.
 */
package androidx.core;

import com.bumptech.glide.load.model.LazyHeaders;

import java.util.Map;

public interface HeadersSource {

  HeadersSource DEFAULT = createDefault();

  static HeadersSource createDefault() {
    return new LazyHeaders.Builder().build()::getHeaders;
  }

  Map<String, String> getHeaders();
}
