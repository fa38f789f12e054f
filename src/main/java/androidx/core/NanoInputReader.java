package androidx.core;

import java.io.IOException;

/**
 * Reads protobuf wire data for FloatPair.
 */
public abstract class NanoInputReader {
    /** The next tag, or 0 at the end of the message. */
    public abstract int readTag() throws IOException;

    public abstract int readFixed32() throws IOException;

    /** Skips the field of the tag just read; false when the tag ends a group. */
    public abstract boolean skipField(int tag) throws IOException;
}
