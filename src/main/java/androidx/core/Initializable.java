/*
 * Contract for protobuf-style objects that report whether they are initialized and expose a
 * default MessageLite instance.
 */
package androidx.core;

import com.google.protobuf.MessageLite;

public interface Initializable {
  boolean isInitialized();

  MessageLite getDefaultInstance();
}
