package androidx.core;

/**
 * Static helpers that the build shared between classes. An enum whose constants are handled as
 * ints stands for each constant by its ordinal plus one (0 stands for null).
 */
public final class ByteUtils {
    /**
     * The int values of an enum of the given size, in declaration order: 1 to size.
     */
    public static int[] values(int size) {
        int[] values = new int[size];
        for (int i = 0; i < size; i++) {
            values[i] = i + 1;
        }
        return values;
    }

    /** A builder that starts with text (SegmentInfo's and WaveCurve's names and messages). */
    public static StringBuilder newBuilder(String text) {
        return new StringBuilder(text);
    }

    public static StringBuilder builderOf(String text) {
        return new StringBuilder(text);
    }

    /** Appends number then text and returns the builder's whole content. */
    public static String appendIntAndString(StringBuilder builder, int number, String text) {
        return builder.append(number).append(text).toString();
    }
}
