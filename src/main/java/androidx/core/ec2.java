package androidx.core;

/** Holds the player configuration set at start (MyApp). Written least for issue 5 (the player issue owns it). */
public class ec2 {
    public static za2 w;

    public static void www(za2 config) {
        w = config;
    }
}
