package androidx.core;

/**
 * Holds one shared table of ten integer type codes, looked up by position.
 */
public final class MetadataTypes {
    public static final int[] typeCodes = {0, 11, 13, 14, 19, 25, 28, 21, 22, 26};
}
