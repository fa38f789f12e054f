package androidx.core;

import java.io.IOException;

/**
 * Base of the small protobuf messages. A subclass adds its known fields to the size, merge and
 * write methods of its own reader and writer kind; fields it does not know are skipped, not kept,
 * so the base adds nothing to the size or the output.
 */
public abstract class ProtoMessage2<T extends ProtoMessage2<T>> implements ProtoResult, Cloneable {
    /** Unknown fields are skipped, so these stay null. */
    public Object unknownFields;
    public Object unknownFieldData;
    /** The size last computed by getSerializedSize, or -1. */
    public int cachedSize = -1;

    public int computeSize() {
        return 0;
    }

    public int computeSerializedSize() {
        return computeSize();
    }

    /** The encoded size of the message; it is also kept in cachedSize. */
    public int getSerializedSize() {
        int size = computeSerializedSize();
        cachedSize = size;
        return size;
    }

    public ProtoResult mergeFrom(CodedInputStream in) throws IOException {
        int tag;
        while ((tag = in.readTag()) != 0 && parseUnknownField(in, tag)) {
        }
        return this;
    }

    public ProtoResult mergeFrom(ProtoReader in) throws IOException {
        int tag;
        while ((tag = in.readTag()) != 0 && parseUnknownField(in, tag)) {
        }
        return this;
    }

    public ProtoResult readFrom(NanoInputReader in) throws IOException {
        int tag;
        while ((tag = in.readTag()) != 0 && skipField(in, tag)) {
        }
        return this;
    }

    public void writeTo(CodedOutputStream out) throws IOException {
    }

    public void writeTo(ProtoWriter out) throws IOException {
    }

    public void writeTo(NanoOutputWriter out) throws IOException {
    }

    /** Skips a field the message does not know; false when the tag ends the message. */
    protected boolean parseUnknownField(CodedInputStream in, int tag) throws IOException {
        return in.skipField(tag);
    }

    protected boolean storeUnknownField(CodedInputStream in, int tag) throws IOException {
        return in.skipField(tag);
    }

    protected boolean parseUnknownField(ProtoReader in, int tag) throws IOException {
        return in.skipField(tag);
    }

    protected boolean skipField(NanoInputReader in, int tag) throws IOException {
        return in.skipField(tag);
    }

    @Override
    @SuppressWarnings("unchecked")
    public T clone() throws CloneNotSupportedException {
        return (T) super.clone();
    }
}
