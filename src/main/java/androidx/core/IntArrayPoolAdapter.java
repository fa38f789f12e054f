/*
 * Tells an int array pool how to create int arrays, read their length, which tag string to use,
 * and how large each element is.
 */
package androidx.core;

/** Stores 4 byte primitive integer arrays. */
public final class IntArrayPoolAdapter implements ArrayPoolAdapter<int[]> {
  @Override
  public Object newArray(int length) {
    return new int[length];
  }

  @Override
  public int getArrayLength(Object array) {
    // Throws ClassCastException for anything but an int[].
    return ((int[]) array).length;
  }

  @Override
  public String getTag() {
    return "IntegerArrayPool";
  }

  @Override
  public int getElementSizeInBytes() {
    // Integer.SIZE is 32 bits, so each element counts as 4 bytes.
    return Integer.SIZE / 8;
  }
}
