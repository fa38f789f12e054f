package androidx.core;

/**
 * Maps one object to another.
 */
public interface ObjectFunction {
    Object apply(Object obj);
}
