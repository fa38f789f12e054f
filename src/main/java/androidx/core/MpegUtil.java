/*
 * Holds a 20-character alphabet with one bar encoding per character, where CODE_TABLE[i] belongs
 * to ALPHABET[i], plus a linear membership test.
 */
package androidx.core;

/** Alphabet of 20 characters with a bar encoding for each character. */
public final class MpegUtil {
  public static final char[] ALPHABET = "0123456789-$:/.+ABCD".toCharArray();
  public static final int[] CODE_TABLE =
      new int[] {0x3, 0x6, 0x9, 0x60, 0x12, 0x42, 0x21, 0x24, 0x30, 0x48, 0xC, 0x18, 0x45, 0x51,
          0x54, 0x15, 0x1A, 0x29, 0xB, 0xE};

  /**
   * Linear scan that returns on the first match; an empty array gives false.
   */
  public static boolean contains(char[] array, char value) {
    for (char arrayValue : array) {
      if (arrayValue == value) return true;
    }
    return false;
  }

}
