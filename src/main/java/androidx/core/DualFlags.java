/*
 * Keeps two int flag words and reports their bitwise OR; clearFlag zeroes the low word for 1 and
 * the high word for any other value.
 */
package androidx.core;

public class DualFlags {
    public int flagsHigh;
    public int flagsLow;

    public int getFlags() {
        return flagsHigh | flagsLow;
    }

    public void clearFlag(int flag) {
        if (flag == 1) {
            flagsLow = 0;
        } else {
            flagsHigh = 0;
        }
    }
}
