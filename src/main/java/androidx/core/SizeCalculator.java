package androidx.core;

/**
 * Protobuf field sizes used by FloatPair.
 */
public final class SizeCalculator {
    /** The running size plus a field of width bytes. */
    public static int addField(int field, int width, int size) {
        return CodedSizes.addSize(field, width, size);
    }
}
