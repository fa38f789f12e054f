/*
 * Abstract holder of an int bit set: addFlags ORs a mask in, and each check passes only when every
 * bit of its mask is set.
 */
package androidx.core;

public abstract class BitFlags {
    public int flags;

    public final void addFlags(int i) {
        this.flags |= i;
    }

    public final boolean hasFlags(int i) {
        // For flags = 4 and i = 6 this is false, because bit 1 is missing; a mask of 0 always
        // passes.
        return (this.flags & i) == i;
    }

    public final boolean isBit28Set() {
        return hasFlags(268435456);
    }

    public final boolean isSignBitSet() {
        return hasFlags(Integer.MIN_VALUE);
    }

    public final boolean isBit2Set() {
        return hasFlags(4);
    }

    public final boolean isBit0Set() {
        return hasFlags(1);
    }
}
