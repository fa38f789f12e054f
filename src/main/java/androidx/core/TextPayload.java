/*
 * Protocol-buffer style message with an optional string in field 1 and an optional nested message
 * in field 2, plus any unknown fields the base class keeps. Size computation, writing and reading
 * each handle the two fields here and leave the rest to the base class.
 */
package androidx.core;

import java.io.IOException;

public final class TextPayload extends ProtoMessage2<TextPayload> implements Cloneable {
    public String text;
    public ProtoTypes.SubMessage subMessage;

    public TextPayload() {
        this.text = null;
        this.subMessage = null;
        this.unknownFieldData = null;
        this.cachedSize = -1;
    }

    @Override
    public final int computeSerializedSize() {
        int computeSerializedSize = super.computeSerializedSize() + 0;
        String str = this.text;
        if (str != null) {
            // Fields that are null add nothing to the size and are not written, so an empty
            // message costs only what the base class adds.
            computeSerializedSize += ProtoWriter.computeStringSize(1, str);
        }
        ProtoTypes.SubMessage subMessage2 = this.subMessage;
        if (subMessage2 != null) {
            return computeSerializedSize + ProtoWriter.computeMessageSize(2, subMessage2);
        }
        return computeSerializedSize;
    }

    @Override
    public final ProtoResult mergeFrom(ProtoReader in) throws IOException {
        while (true) {
            int readTag = in.readTag();
            // Tag 0 means the input is exhausted, so parsing ends with the fields read so far.
            if (readTag == 0) {
                return this;
            }
            // Tags combine field number and wire type 2 (length-delimited): field 1 gives (1 << 3)
            // | 2 = 10 and field 2 gives (2 << 3) | 2 = 18.
            if (readTag == 10) {
                this.text = in.readString();
            } else {
                if (readTag == 18) {
                    // A later occurrence of field 2 is read into the existing nested message
                    // instead of a new one, while a later field 1 replaces the string.
                    if (this.subMessage == null) {
                        this.subMessage = new ProtoTypes.SubMessage();
                    }
                    in.readMessage(this.subMessage);
                } else if (!parseUnknownField(in, readTag)) {
                    return this;
                }
            }
        }
    }

    @Override
    public final void writeTo(ProtoWriter out) throws IOException {
        String str = this.text;
        if (str != null) {
            out.writeString(1, str);
        }
        ProtoTypes.SubMessage subMessage2 = this.subMessage;
        if (subMessage2 != null) {
            out.writeMessage(2, subMessage2);
        }
        // Unknown fields kept by the base class are written after fields 1 and 2.
        super.writeTo(out);
    }

    @Override
    public final TextPayload clone() {
        TextPayload textPayload;
        try {
            textPayload = super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
        // The nested message is cloned so the copy does not share it; the string needs no copy
        // because Java strings are immutable.
        ProtoTypes.SubMessage subMessage2 = this.subMessage;
        if (subMessage2 != null) {
            textPayload.subMessage = subMessage2.clone();
        }
        return textPayload;
    }
}
