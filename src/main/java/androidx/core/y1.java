package androidx.core;

/**
 * Kind 0 of BookmarksTask runs a flag callback of a class that nothing in the project defines
 * (only this shape is left: a holder w whose ww takes the flag). Nothing in the project starts
 * kind 0; this keeps the merged task compiling.
 */
public abstract class y1 {
    public abstract void w(boolean flag);

    public static class w {
        public y1 ww;
    }
}
