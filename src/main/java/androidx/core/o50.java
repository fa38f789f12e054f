package androidx.core;

/** A cache that the splash screen clears at each start; nothing else names it. */
public class o50 {
    public static Object wwwwwwwwwwwwww;
}
