/*
 * Encodes text as a Code 39 barcode row for the ZXing one-dimensional writer. The public encode
 * overload checks that the format is CODE_39 and hands off to the base class, which calls
 * encode(String) to build the row. That method first totals the module count, then fills a boolean
 * array with start pattern, characters and stop pattern. Each symbol's nine-element width pattern
 * comes from expandPattern on a value from pf.
 */
package androidx.core;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.oned.OneDimensionalCodeWriter;

import java.util.Map;

public final class Code39Writer extends OneDimensionalCodeWriter {

    // Each of the 9 low bits selects a wide (2) or narrow (1) element.
    public static void expandPattern(int i, int[] expandedBuffer) {
        for (int i2 = 0; i2 < 9; i2++) {
            // Bits are read from bit 8 down to bit 0, so the most significant bit becomes the
            // first element; for example 0x034 (binary 000110100) expands to 1,1,1,2,2,1,2,1,1.
            expandedBuffer[i2] = ((1 << (8 - i2)) & i) != 0 ? 2 : 1;
        }
    }

    @Override
    public BitMatrix encode(String contents, BarcodeFormat format, int width, int height, Map<EncodeHintType, ?> hints) throws WriterException {
        // Any other format throws IllegalArgumentException before any encoding work is done.
        if (format == BarcodeFormat.CODE_39) {
            return super.encode(contents, format, width, height, hints);
        }
        throw new IllegalArgumentException("Can only encode CODE_39, but got " + format);
    }

    @Override
    public boolean[] encode(String contents) {
        int length = contents.length();
        if (length <= 80) {
            int[] iArr = new int[9];
            // Each character adds its nine widths plus one gap module (the +length). The 25 must
            // cover both copies of the pf.tableEntry pattern and the gap after the first, or the
            // array is too small.
            int i2 = length + 25;
            for (int i3 = 0; i3 < length; i3++) {
                // A character not in this string, including lowercase letters, gets -1 and the
                // whole call is rejected. An empty input yields only start, gap and stop.
                int indexOf = "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ-. *$/+%".indexOf(contents.charAt(i3));
                if (indexOf >= 0) {
                    expandPattern(pf.table[indexOf], iArr);
                    for (int i4 : iArr) {
                        i2 += i4;
                    }
                } else {
                    throw new IllegalArgumentException("Bad contents: " + contents);
                }
            }
            boolean[] result = new boolean[i2];
            expandPattern(pf.tableEntry, iArr);
            int startWidth = appendPattern(result, 0, iArr, true) + 0;
            int pos = startWidth + appendPattern(result, startWidth, new int[]{1}, false);
            for (int i5 = 0; i5 < length; i5++) {
                expandPattern(pf.table["0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ-. *$/+%".indexOf(contents.charAt(i5))], iArr);
                // appendPattern returns how many modules it wrote, and each character is followed
                // by a one-module space.
                int next = appendPattern(result, pos, iArr, true) + pos;
                pos = next + appendPattern(result, next, new int[]{1}, false);
            }
            expandPattern(pf.tableEntry, iArr);
            appendPattern(result, pos, iArr, true);
            return result;
        }
        throw new IllegalArgumentException("Requested contents should be less than 80 digits long, but got " + length);
    }
}
