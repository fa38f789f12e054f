package androidx.core;

/**
 * Maps one object to another.
 */
public interface hb0 {
    Object apply(Object obj);
}
