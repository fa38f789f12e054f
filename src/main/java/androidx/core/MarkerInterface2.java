package androidx.core;

/**
 * Empty marker interface; implementing it adds a type but no methods.
 */
public interface MarkerInterface2 {
}
