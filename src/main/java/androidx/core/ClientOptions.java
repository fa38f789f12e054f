/*
 * Holds a set of optional client flags, a level and three nested messages, and converts them to
 * and from the protobuf wire format. The presence of each boolean and of level is recorded as one
 * bit in hasBits, while the three message fields count as present whenever they are non-null.
 * mergeFrom sets a field and its bit as each tag arrives. getSerializedSize and writeTo then check
 * the same presence conditions in the same field order, so the computed size matches the bytes
 * written. clone copies the object and deep-copies two of its nested messages.
 */
package androidx.core;

import java.io.IOException;

public final class ClientOptions extends ProtoMessage2<ClientOptions> implements Cloneable
{

    /**
     * Presence mask: bits 0x1 through 0x100 map to fields 1 to 9, and 0x200 through 0x1000 map to
     * fields 11 to 14; fields 10, 15 and 16 have no bit. A field whose bit is clear is neither
     * sized nor written, whatever its value.
     */
    public int hasBits;
    public boolean enabled;
    public boolean debug;
    public boolean verbose;
    public boolean trace;
    public boolean logging;
    public boolean compression;
    public boolean encryption;
    public boolean caching;
    public boolean prefetch;
    public ProtoOptions nestedOptions;
    public boolean strict;
    /**
     * Boxed, so it can be null; it is sized and written only when bit 0x400 is set and the value
     * is non-null.
     */
    public Integer level;
    public boolean retry;
    public boolean async;
    public ProtoTransport transport;
    public ProtoExtension extension;

    public ClientOptions()
    {
        hasBits = 0;
        enabled = false;
        debug = false;
        verbose = false;
        trace = false;
        logging = false;
        compression = false;
        encryption = false;
        caching = false;
        prefetch = false;
        nestedOptions = null;
        strict = false;
        // Level starts at 0 but with its bit clear, so a fresh object writes no level entry at
        // all.
        level = Integer.valueOf(0);
        retry = false;
        async = false;
        transport = null;
        extension = null;
        unknownFields = null;
        cachedSize = -1;
    }

    @Override
    public final int getSerializedSize()
    {
        // Starts from the superclass size and adds one entry per present field. Each check mirrors
        // one in writeTo, and a mismatch would give a size that disagrees with the bytes actually
        // written.
        int i = super.getSerializedSize();
        if ((hasBits & 1) != 0)
        {
            i = CodedSizes.addSize(1, 1, i);
        }
        if ((hasBits & 2) != 0)
        {
            i = CodedSizes.addSize(2, 1, i);
        }
        if ((hasBits & 4) != 0)
        {
            i = CodedSizes.addSize(3, 1, i);
        }
        if ((hasBits & 8) != 0)
        {
            i = CodedSizes.addSize(4, 1, i);
        }
        if ((hasBits & 0x10) != 0)
        {
            i = CodedSizes.addSize(5, 1, i);
        }
        if ((hasBits & 0x20) != 0)
        {
            i = CodedSizes.addSize(6, 1, i);
        }
        if ((hasBits & 0x40) != 0)
        {
            i = CodedSizes.addSize(7, 1, i);
        }
        if ((hasBits & 0x80) != 0)
        {
            i = CodedSizes.addSize(8, 1, i);
        }
        if ((hasBits & 0x100) != 0)
        {
            i = CodedSizes.addSize(9, 1, i);
        }
        // Message fields are counted by a non-null reference rather than by a presence bit.
        if (nestedOptions != null)
        {
            i += CodedOutputStream.computeMessageSize(10, nestedOptions);
        }
        if ((hasBits & 0x200) != 0)
        {
            i = CodedSizes.addSize(11, 1, i);
        }
        if ((hasBits & 0x400) != 0 && level != null)
        {
            i = CodedSizes.addIntSize(level, 12, i);
        }
        if ((hasBits & 0x800) != 0)
        {
            i = CodedSizes.addSize(13, 1, i);
        }
        if ((hasBits & 0x1000) != 0)
        {
            i = CodedSizes.addSize(14, 1, i);
        }
        if (transport != null)
        {
            i += CodedOutputStream.computeMessageSize(15, transport);
        }
        if (extension != null)
        {
            i += ExtensionSizes.computeSize(16, extension);
        }
        return i;
    }

    /**
     * Reads tags until it gets tag 0 or storeUnknownField declines one, updating fields in place.
     * Calling it on an already filled object therefore merges the new values over the old ones.
     */
    @Override
    public final ProtoResult mergeFrom(CodedInputStream codedinputstream)
        throws IOException
    {
        while (true)
        {
            // Each tag is the field number shifted left by three, or-ed with the wire type: 8 is
            // field 1 as a varint, and 82 is field 10 length-delimited (10 × 8 + 2).
            int i = codedinputstream.readTag();
            switch (i)
            {
            case 0: // '\0'
                return this;

            case 8: // '\b'
                enabled = codedinputstream.readBool();
                hasBits |= 1;
                break;

            case 16: // '\020'
                debug = codedinputstream.readBool();
                hasBits |= 2;
                break;

            case 24: // '\030'
                verbose = codedinputstream.readBool();
                hasBits |= 4;
                break;

            case 32: // ' '
                trace = codedinputstream.readBool();
                hasBits |= 8;
                break;

            case 40: // '('
                logging = codedinputstream.readBool();
                hasBits |= 0x10;
                break;

            case 48: // '0'
                compression = codedinputstream.readBool();
                hasBits |= 0x20;
                break;

            case 56: // '8'
                encryption = codedinputstream.readBool();
                hasBits |= 0x40;
                break;

            case 64: // '@'
                caching = codedinputstream.readBool();
                hasBits |= 0x80;
                break;

            case 72: // 'H'
                prefetch = codedinputstream.readBool();
                hasBits |= 0x100;
                break;

            // An existing nested message is reused, so repeated occurrences of field 10 merge into
            // one object instead of replacing it.
            case 82: // 'R'
                if (nestedOptions == null)
                {
                    nestedOptions = new ProtoOptions();
                }
                codedinputstream.readMessage(nestedOptions);
                break;

            case 88: // 'X'
                strict = codedinputstream.readBool();
                hasBits |= 0x200;
                break;

            case 96: // '`'
                {
                    // Saved before the read so the rewind below can hand the raw value back to
                    // storeUnknownField; a value of 5, for example, leaves level and bit 0x400 as
                    // they were.
                    int j = codedinputstream.getPosition();
                    int value = codedinputstream.readInt32();
                    if (value != 0 && value != 1 && value != 2)
                    {
                        // Unrecognised values are kept as unknown fields.
                        codedinputstream.rewindTo(j, codedinputstream.bufferStart);
                        storeUnknownField(codedinputstream, i);
                        break;
                    }
                    level = Integer.valueOf(value);
                    hasBits |= 0x400;
                    break;
                }

            case 104: // 'h'
                retry = codedinputstream.readBool();
                hasBits |= 0x800;
                break;

            case 112: // 'p'
                async = codedinputstream.readBool();
                hasBits |= 0x1000;
                break;

            case 122: // 'z'
                if (transport == null)
                {
                    transport = new ProtoTransport();
                }
                codedinputstream.readMessage(transport);
                break;

            // Tag 130 is field 16 with wire type 2 (16 × 8 + 2). The new message is parsed on its
            // own. When an extension is already held, the new one is merged into a builder of the
            // old one, so values from both occurrences are combined; otherwise the parsed message
            // is taken as it is.
            case 130: // '\202'
                {
                    ProtoExtension protoextension = codedinputstream.parseMessage(ProtoExtension.DEFAULT_INSTANCE.getParser());
                    if (extension != null)
                    {
                        ProtoExtension.Builder extensionbuilder = (ProtoExtension.Builder)extension.toBuilder();
                        extensionbuilder.merge(protoextension);
                        protoextension = (ProtoExtension)extensionbuilder.build();
                    }
                    extension = protoextension;
                    break;
                }

            // Any other tag goes to storeUnknownField, and a false result ends parsing and returns
            // the object as filled so far.
            default:
                if (!storeUnknownField(codedinputstream, i))
                {
                    return this;
                }
                break;
            }
        }
    }

    /**
     * Writes the present fields in ascending field-number order, using the same conditions as
     * getSerializedSize.
     */
    @Override
    public final void writeTo(CodedOutputStream codedoutputstream)
        throws IOException
    {
        if ((hasBits & 1) != 0)
        {
            codedoutputstream.writeBool(1, enabled);
        }
        if ((hasBits & 2) != 0)
        {
            codedoutputstream.writeBool(2, debug);
        }
        if ((hasBits & 4) != 0)
        {
            codedoutputstream.writeBool(3, verbose);
        }
        if ((hasBits & 8) != 0)
        {
            codedoutputstream.writeBool(4, trace);
        }
        if ((hasBits & 0x10) != 0)
        {
            codedoutputstream.writeBool(5, logging);
        }
        if ((hasBits & 0x20) != 0)
        {
            codedoutputstream.writeBool(6, compression);
        }
        if ((hasBits & 0x40) != 0)
        {
            codedoutputstream.writeBool(7, encryption);
        }
        if ((hasBits & 0x80) != 0)
        {
            codedoutputstream.writeBool(8, caching);
        }
        if ((hasBits & 0x100) != 0)
        {
            codedoutputstream.writeBool(9, prefetch);
        }
        if (nestedOptions != null)
        {
            codedoutputstream.writeMessage(10, nestedOptions);
        }
        if ((hasBits & 0x200) != 0)
        {
            codedoutputstream.writeBool(11, strict);
        }
        if ((hasBits & 0x400) != 0 && level != null)
        {
            codedoutputstream.writeInt32(12, level);
        }
        if ((hasBits & 0x800) != 0)
        {
            codedoutputstream.writeBool(13, retry);
        }
        if ((hasBits & 0x1000) != 0)
        {
            codedoutputstream.writeBool(14, async);
        }
        if (transport != null)
        {
            codedoutputstream.writeMessage(15, transport);
        }
        if (extension != null)
        {
            codedoutputstream.writeExtensionMessage(16, extension);
        }
        // The superclass output is written after all the known fields.
        super.writeTo(codedoutputstream);
    }

    /**
     * Copies through super.clone, then replaces nestedOptions and transport with their own clones,
     * so changes to the copy's nested messages do not reach this object.
     */
    @Override
    public final ClientOptions clone()
    {
        ClientOptions mowner;
        try
        {
            mowner = super.clone();
        }
        catch (CloneNotSupportedException cloneNotSupportedException)
        {
            // Turned into an unchecked AssertionError, so callers of clone need not handle a
            // checked exception.
            throw new AssertionError(cloneNotSupportedException);
        }
        if (nestedOptions != null)
        {
            mowner.nestedOptions = nestedOptions.clone();
        }
        if (transport != null)
        {
            mowner.transport = transport.clone();
        }
        if (extension != null)
        {
            // extension is given the same instance, so the clone and this object share it.
            mowner.extension = extension;
        }
        return mowner;
    }
}
