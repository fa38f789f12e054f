/*
 * Holds a width by height grid of cells, each byte -1 while unset and 0 or 1 once written, and
 * fills it from the bits of the content's characters. placeNeighbors writes the eight bits of one
 * character into a fixed block of cells ending at the given row and column. placeBit wraps
 * negative coordinates around the grid before writing.
 */
package androidx.core;

import java.util.Arrays;

public class QrMatrix {
    public final byte[] bits;
    public final CharSequence content;
    public final int height;
    public final int width;

    public QrMatrix(CharSequence charSequence, int i, int i2) {
        this.content = charSequence;
        this.width = i;
        this.height = i2;
        this.bits = new byte[(i * i2)];
        Arrays.fill(this.bits, (byte) -1);
    }

    public final boolean isSet(int i, int i2) {
        // Cells are stored row by row, at index column plus row times width. A cell counts as set
        // once it holds 0 or 1.
        return this.bits[(this.width * i2) + i] >= 0;
    }

    /**
     * Bit number i4 counts from 1 at the character's bit 7: i4 = 1 tests mask 128 and i4 = 8 tests
     * mask 1.
     */
    public final void placeBit(int i, int i2, int i3, int i4) {
        int i5 = i;
        int i6 = i2;
        // A negative row wraps from the bottom and shifts the column by 4 - ((height + 4) % 8).
        // For height 10, row -1 becomes 9 and the column moves by 4 - 6 = -2.
        if (i5 < 0) {
            int i7 = this.height;
            i5 += i7;
            i6 += 4 - ((i7 + 4) % 8);
        }
        if (i6 < 0) {
            int i8 = this.width;
            i6 += i8;
            i5 += 4 - ((i8 + 4) % 8);
        }
        set(i6, i5, (this.content.charAt(i3) & (1 << (8 - i4))) != 0);
    }

    public final void set(int i, int i2, boolean z) {
        this.bits[(this.width * i2) + i] = z ? (byte) 1 : 0;
    }

    public final void placeNeighbors(int i, int i2, int i3) {
        placeBit(i + -2, i2 + -2, i3, 1);
        placeBit(i + -2, i2 + -1, i3, 2);
        placeBit(i + -1, i2 + -2, i3, 3);
        placeBit(i + -1, i2 + -1, i3, 4);
        placeBit(i + -1, i2, i3, 5);
        placeBit(i, i2 + -2, i3, 6);
        placeBit(i, i2 + -1, i3, 7);
        placeBit(i, i2, i3, 8);
    }
}
