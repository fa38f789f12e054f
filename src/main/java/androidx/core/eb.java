/*
 * Holds two lc1 buffers, each built with 256, and 32 cs1 slots.
 */
package androidx.core;

public class eb {
    public lc1 primaryBuffer;

    public cs1[] slots;

    public lc1 secondaryBuffer;

    public eb() {
        primaryBuffer = new lc1(256);
        secondaryBuffer = new lc1(256);
        slots = new cs1[32];
    }
}
