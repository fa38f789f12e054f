package androidx.core;

import java.io.IOException;

/**
 * Reads protobuf wire data for ProtoMessage2 messages.
 */
public abstract class CodedInputStream {

    /** Reads one message of type T from a stream. */
    public interface Parser<T> {
        T parse(CodedInputStream in) throws IOException;
    }

    /** End of the current message, as an absolute position. */
    public int limit;
    /** Position of the start of the buffer in the whole input. */
    public int bufferStart;

    /** The next tag, or 0 at the end of the message. */
    public abstract int readTag() throws IOException;

    public abstract boolean readBool() throws IOException;

    public abstract int readInt32() throws IOException;

    public abstract int readEnumValue() throws IOException;

    public abstract int readFixed32() throws IOException;

    public abstract int getPosition();

    /** Goes back to an earlier position, with the given limit. */
    public abstract void rewindTo(int position, int limit);

    /** Reads a length-delimited message into the given one. */
    public abstract void readMessage(ProtoMessage2<?> message) throws IOException;

    /** Reads a length-delimited message with the parser. */
    public abstract <T> T parseMessage(Parser<T> parser) throws IOException;

    /** Skips the field of the tag just read; false when the tag ends a group. */
    public abstract boolean skipField(int tag) throws IOException;
}
