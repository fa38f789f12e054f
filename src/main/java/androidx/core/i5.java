package androidx.core;

import androidx.annotation.Nullable;

/**
 * Lookup by event type; callers must handle a null result.
 */
public interface i5 {

  /**
   * @return the result for the given event type, or null if there is none.
   */
  @Nullable
  l42 w(String eventType);
}
