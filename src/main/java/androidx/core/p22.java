package androidx.core;

/**
 * The value that ea0 passes through.
 */
public interface p22 {
}
