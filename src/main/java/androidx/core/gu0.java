package androidx.core;

/**
 * A logger; jt0 keeps the shared one.
 */
public interface gu0 {
}
