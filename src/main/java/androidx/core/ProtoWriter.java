package androidx.core;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

/**
 * Writes protobuf wire data for TextPayload.
 */
public abstract class ProtoWriter {
    public abstract void writeString(int field, String value) throws IOException;

    public abstract void writeMessage(int field, ProtoMessage2<?> message) throws IOException;

    /** Size of a string field: tag, length and the UTF-8 bytes. */
    public static int computeStringSize(int field, String value) {
        int length = value.getBytes(StandardCharsets.UTF_8).length;
        return CodedSizes.tagSize(field) + CodedSizes.varintSize(length) + length;
    }

    public static int computeMessageSize(int field, ProtoMessage2<?> message) {
        return CodedOutputStream.computeMessageSize(field, message);
    }
}
