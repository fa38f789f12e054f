package androidx.core;

/** The load data a player event carries, under its R8 name. */
public final class lp {
}
