package androidx.core;

/**
 * The provider type of the upload service factory; the same contract as ValueProvider.
 */
public interface ie1<T> extends ValueProvider<T> {
}
