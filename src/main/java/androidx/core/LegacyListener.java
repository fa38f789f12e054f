/*
 * Deprecated callback interface whose only method reports an event with no arguments.
 */
package androidx.core;

@Deprecated
public interface LegacyListener {
  @Deprecated
  void onEvent();
}
