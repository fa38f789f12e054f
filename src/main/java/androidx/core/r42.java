package androidx.core;

/** Completion callback of a task under its R8 name: null on success, else the cause. */
public interface r42 {
    void ww(Exception cause);
}
