package androidx.core;

/** The result a task completes with, under its R8 name. */
public final class em {
}
