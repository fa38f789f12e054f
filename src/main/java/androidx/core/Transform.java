package androidx.core;

/**
 * The transform that a FunctionWrapper wraps.
 */
public interface Transform {
}
