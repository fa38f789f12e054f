package androidx.core;

/**
 * Reports readiness and supplies the default message instance.
 */
public interface Initializable {
  boolean isInitialized();

  LiteMessage getDefaultInstance();
}
