package androidx.core;

import java.util.Map;

public interface HeadersSource {

  /**
   * Built once, when the interface is initialized, from a new builder's headers.
   */
  HeadersSource DEFAULT = createDefault();

  static HeadersSource createDefault() {
    return
        new HeaderMap(
            new HeaderMap.Builder().headers);
  }

  Map<String, String> getHeaders();
}
