package androidx.core;

/** Holder of the shared yl under its R8 name. */
public final class uo {
    public static yl ww;
}
