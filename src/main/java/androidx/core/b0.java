package androidx.core;

/** The player factory MyApp puts in the player configuration. Written least for issue 5 (the player issue owns it). */
public class b0 {
}
