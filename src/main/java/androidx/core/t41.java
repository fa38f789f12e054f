package androidx.core;

/**
 * Network connection info: the network type (ww) and the mobile subtype (w).
 */
public abstract class t41 {

    /** The mobile subtype. */
    public static class w {
    }

    /** The network type. */
    public static class ww {
    }

    public abstract w w();

    public abstract ww ww();
}
