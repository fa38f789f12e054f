package androidx.core;

import java.io.IOException;

/**
 * Writes protobuf wire data for ProtoMessage2 messages.
 */
public abstract class CodedOutputStream {
    public abstract void writeBool(int field, boolean value) throws IOException;

    public abstract void writeInt32(int field, int value) throws IOException;

    public abstract void writeFloat(int field, float value) throws IOException;

    public abstract void writeMessage(int field, ProtoMessage2<?> message) throws IOException;

    public abstract void writeExtensionMessage(int field, ProtoExtension extension) throws IOException;

    /** Size of a length-delimited message field: tag, length and the message. */
    public static int computeMessageSize(int field, ProtoMessage2<?> message) {
        int size = message.getSerializedSize();
        return CodedSizes.tagSize(field) + CodedSizes.varintSize(size) + size;
    }
}
