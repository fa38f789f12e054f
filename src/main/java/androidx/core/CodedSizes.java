package androidx.core;

/**
 * Protobuf field sizes: each add method returns the running size plus one field.
 */
public final class CodedSizes {
    /** Bytes of a varint holding the value; negative ints take ten. */
    public static int varintSize(int value) {
        if (value < 0) {
            return 10;
        }
        int size = 1;
        while ((value & ~0x7F) != 0) {
            value >>>= 7;
            size++;
        }
        return size;
    }

    public static int tagSize(int field) {
        return varintSize(field << 3);
    }

    /** A field whose value takes payloadSize bytes (1 for a bool). */
    public static int addSize(int field, int payloadSize, int size) {
        return size + tagSize(field) + payloadSize;
    }

    /** An int32 field. */
    public static int addIntSize(int value, int field, int size) {
        return size + tagSize(field) + varintSize(value);
    }
}
