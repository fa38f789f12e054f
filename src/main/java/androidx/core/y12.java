package androidx.core;

/** One choice of a film filter: the value sent (w) and the label shown (ww). */
public class y12 {
    public final String w;
    public final String ww;

    public y12(String value, String name) {
        this.w = value;
        this.ww = name;
    }
}
