/*
 * Mutable holder pairing a float with an int, both starting at zero.
 */
package androidx.core;

public class gx0 {
    public float w;
    public int ww;

    public gx0() {
    }
}
