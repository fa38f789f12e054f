package androidx.core;

/**
 * Size of an extension message field.
 */
public final class ExtensionSizes {
    public static int computeSize(int field, ProtoExtension extension) {
        int size = extension.getSerializedSize();
        return CodedSizes.tagSize(field) + CodedSizes.varintSize(size) + size;
    }
}
