package androidx.core;

/**
 * Empty marker interface: it declares no methods, so implementing it only tags a type.
 */
public interface FeatureMarker {
}
