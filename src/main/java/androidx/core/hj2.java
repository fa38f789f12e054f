/*
 * Abstract byte sequence, iterable as Byte values, whose subclasses supply byte access, size,
 * charset conversion, equality, writing to an id output and a range hash. The base class caches
 * the whole-sequence hash in w and adds a range check and a debug toString showing identity hash
 * and size.
 */
package androidx.core;

import java.io.IOException;
import java.io.Serializable;
import java.nio.charset.Charset;
import java.util.Iterator;

public abstract class hj2 implements Serializable, Iterable<Byte> {
    public static final hj2 wwwwwwwwwwwww = new mj2(uk2.ww);
    public static final lj2 wwwwwwwwwwwwww;
    public int w = 0;

    static {
        wwwwwwwwwwwwww = fj2.w() ? new gc((byte) 0) : new pl2<>((byte) 0);
    }

    public hj2() {
    }

    public hj2(byte b) {
    }

    public abstract byte w(int index);
    public abstract String www(Charset charset);
    @Override
    public abstract boolean equals(Object other);
    public abstract int ww(int hash, int offset, int length);
    public abstract byte wwwww(int index);
    public abstract boolean wwwwwwwww();
    public abstract void wwww(id output) throws IOException;
    public abstract int wwwwww();

    @Override
    public final int hashCode() {
        // A 0 in w means the hash is not yet computed, so a computed hash of 0 is stored as 1 to
        // avoid repeating the work; a sequence whose range hash is 0 reports 1.
        int n = this.w;
        if (n == 0) {
            int size = wwwwww();
            // The range hash is seeded with the size and covers every byte from offset 0.
            n = ww(size, 0, size);
            if (n == 0) {
                n = 1;
            }
            this.w = n;
        }
        return n;
    }

    public static int wwwwwww(int start, int end, int size) {
        int length = end - start;
        // Any negative operand sets the sign bit of the OR, so one test catches every bad case.
        // For example, start 2, end 5, size 4 gives size - end = -1 and throws "End index: 5 >=
        // 4". End equal to size is allowed and returns the length.
        if ((start | end | length | (size - end)) < 0) {
            if (start < 0) {
                throw new IndexOutOfBoundsException(new StringBuilder(32).append("Beginning index: ").append(start).append(" < 0").toString());
            } else if (end < start) {
                throw new IndexOutOfBoundsException(ee.wwww(66, "Beginning index larger than ending index: ", start, ", ", end));
            } else {
                throw new IndexOutOfBoundsException(ee.wwww(37, "End index: ", end, " >= ", size));
            }
        }
        return length;
    }

    @Override // java.lang.Iterable
    public Iterator iterator() {
        return new ij2(this);
    }

    @Override
    public final String toString() {
        return String.format("<ByteString@%s size=%d>", Integer.toHexString(System.identityHashCode(this)), Integer.valueOf(wwwwww()));
    }
}
