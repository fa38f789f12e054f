package androidx.core;

/** A shared value under its R8 name, read through uo.ww. */
public final class yl {
}
