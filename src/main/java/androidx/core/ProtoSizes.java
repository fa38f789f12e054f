package androidx.core;

/**
 * Protobuf field sizes used by ProtoOptions: each returns the running size plus one field.
 */
public final class ProtoSizes {
    public static int computeIntegerSize(int value, int field, int size) {
        return CodedSizes.addIntSize(value, field, size);
    }

    /** A fixed-width field of width bytes (4 for a float). */
    public static int computeFloatSize(int field, int width, int size) {
        return CodedSizes.addSize(field, width, size);
    }
}
