package androidx.core;

import java.io.IOException;

/**
 * Reads protobuf wire data for TextPayload.
 */
public abstract class ProtoReader {
    /** The next tag, or 0 at the end of the message. */
    public abstract int readTag() throws IOException;

    public abstract String readString() throws IOException;

    /** Reads a length-delimited message into the given one. */
    public abstract void readMessage(ProtoMessage2<?> message) throws IOException;

    /** Skips the field of the tag just read; false when the tag ends a group. */
    public abstract boolean skipField(int tag) throws IOException;
}
