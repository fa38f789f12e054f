/*
 * A protocol-buffer message holding two floats, x as field 1 and y as field 2, each sent as a
 * 4-byte fixed32. bitField0_ records which fields were set or read, with bit 1 for x and bit 2 for
 * y. computeSize, writeTo and readFrom all use these bits, so an unset field is neither counted
 * nor written even when its value is nonzero. readFrom loops over tags until it reads tag 0 or
 * skipField returns false.
 */
package androidx.core;

import java.io.IOException;

public final class FloatPair
extends ProtoMessage2<FloatPair>
implements Cloneable {
    public static volatile FloatPair[] emptyArray;
    public int bitField0_;
    public float x;
    public float y;

    public FloatPair() {
        this.x = 0.0f;
        this.y = 0.0f;
        this.bitField0_ = 0;
        this.unknownFields = null;
        // A value of -1 marks the serialized size as not yet computed.
        this.cachedSize = -1;
    }

    @Override
    public final int computeSize() {
        int n;
        int n2 = n = super.computeSize();
        if ((this.bitField0_ & 1) != 0) {
            // addField gets the field number, a payload length of 4 and the running total. It is
            // called once for x and, on the next step, once for y.
            n2 = SizeCalculator.addField(1, 4, n);
        }
        n = n2;
        if ((this.bitField0_ & 2) != 0) {
            n = SizeCalculator.addField(2, 4, n2);
        }
        return n;
    }

    @Override
    public final ProtoResult readFrom(NanoInputReader input) throws IOException {
        int tag;
        while ((tag = input.readTag()) != 0) {
            // tag 13: field 1 as fixed32
            if (tag == 13) {
                // The 32 raw bits are reinterpreted as an IEEE 754 float, not converted
                // numerically.
                this.x = Float.intBitsToFloat(input.readFixed32());
                this.bitField0_ |= 1;
                continue;
            }
            // tag 21: field 2 as fixed32
            if (tag == 21) {
                this.y = Float.intBitsToFloat(input.readFixed32());
                this.bitField0_ |= 2;
                continue;
            }
            // Any other tag goes to skipField. A false result ends the loop, and the message read
            // so far is returned.
            if (!this.skipField(input, tag)) break;
        }
        return this;
    }

    @Override
    public final FloatPair clone() {
        FloatPair floatPair;
        try {
            floatPair = super.clone();
        }
        catch (CloneNotSupportedException cloneNotSupportedException) {
            throw new AssertionError(cloneNotSupportedException);
        }
        return floatPair;
    }

    @Override
    public final void writeTo(NanoOutputWriter output) throws IOException {
        if ((this.bitField0_ & 1) != 0) {
            output.writeFloat(1, this.x);
        }
        if ((this.bitField0_ & 2) != 0) {
            output.writeFloat(2, this.y);
        }
        // Output from the base class comes after both floats.
        super.writeTo(output);
    }
}
