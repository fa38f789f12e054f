package androidx.core;

/**
 * Base class of hl0.
 */
public class il0 {
}
