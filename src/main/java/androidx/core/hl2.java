/*
 * Abstract base with two shared static instances, jl2 and kl2, whose subclasses implement three
 * operations on a target object at a long offset.
 */
package androidx.core;

import java.util.List;

public abstract class hl2 {
    public static final hl2 w = new jl2((byte) 0);
    public static final hl2 ww = new kl2((byte) 0);

    public hl2(byte b) {
    }

    public abstract <L> List<L> w(Object target, long offset);

    public abstract <L> void ww(Object target, Object source, long offset);

    public abstract void www(Object target, long offset);
}
