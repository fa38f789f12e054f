package androidx.core;

/**
 * The clock that the uploader stamps uploads with.
 */
public interface hf {
}
