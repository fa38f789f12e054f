package androidx.core;

/** A listener MyApp puts in the player configuration. Written least for issue 5 (the player issue owns it). */
public class l20 {
}
