package androidx.core;

/** One search suggestion; w is its text. */
public final class qn1 {
    public String w;
}
