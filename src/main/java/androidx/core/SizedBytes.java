/*
 * Pairs a byte array with an int length, both fixed at construction.
 */
package androidx.core;

public final class SizedBytes {

    public final byte[] data;
    public final int length;

    public SizedBytes(byte[] data, int length) {
        this.data = data;
        this.length = length;
    }

}
