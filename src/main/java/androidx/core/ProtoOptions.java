/*
 * Holds a message with two optional fields, count as field 2 and scale as field 3, whose presence
 * is recorded in presenceBits (bit value 1 for count, 2 for scale). Only fields whose bit is set
 * are sized and written, and the superclass adds its own size and output after them.
 */
package androidx.core;

import java.io.IOException;

public final class ProtoOptions extends ProtoMessage2<ProtoOptions> implements Cloneable {

  public int presenceBits;

  public Integer count;

  public float scale;

  public ProtoOptions() {
    presenceBits = 0;
    count = 0;
    scale = 0.0f;
    unknownFields = null;
    cachedSize = -1;
  }

  @Override
  public final int computeSize() {
    int size = super.computeSize();
    if ((presenceBits & 1) != 0) {
      Integer v_ = count;
      if (null != v_) {
        size = ProtoSizes.computeIntegerSize(v_, 2, size);
      }
    }

    if ((presenceBits & 2) != 0) {
      size = ProtoSizes.computeFloatSize(3, 4, size);
    }

    return size;
  }

  @SuppressWarnings({
          "fallthrough",
          "MissingDefault",
          "SwitchIntDef"
  })
  @Override
  public final ProtoResult mergeFrom(final CodedInputStream in) throws IOException {
    while (true) {
      final int tag = in.readTag();
      switch (tag) {
        case 0:
          return this;
        // Tag 16 is field 2 with varint wire type; only enum values 0 and 1 are accepted, and any
        // other value is re-read from the saved position as an unknown field, leaving count and
        // its bit untouched.
        case 16:
        {
          int position = in.getPosition();
          int value = in.readEnumValue();
          switch (value) {
            case 0:
            case 1:
              break;
            default:
            {
              in.rewindTo(position, in.limit);
              parseUnknownField(in, tag);
              continue;
            }
          }

          count = value;
          presenceBits |= 0x00000001;
          continue;
        }

        // Tag 29 is field 3 with 32-bit wire type, read as raw float bits.
        case 29:
        {
          scale = Float.intBitsToFloat(in.readFixed32());
          presenceBits |= 0x00000002;
          continue;
        }


      }

      // Any other tag is kept as an unknown field; parsing stops when that call returns false.
      if (!parseUnknownField(in, tag)) {
        return this;
      }
    }
  }

  @Override
  public final void writeTo(final CodedOutputStream output) throws IOException {
    if ((presenceBits & 1) != 0) {
      Integer v_ = count;
      if (null != v_) {
        output.writeInt32(2, v_);
      }
    }

    if ((presenceBits & 2) != 0) {
      output.writeFloat(3, scale);
    }

    super.writeTo(output);
  }

  @Override
  public final ProtoOptions clone() {
    try {
      return super.clone();
    } catch (CloneNotSupportedException e) {
      throw new AssertionError(e);
    }
  }
}
