/*
 * Validates ints through one shared INSTANCE: isValid accepts only 0, 1, 2 and 3, so 4 or -1 gives
 * false.
 */
package androidx.core;

public final class FlagPredicate implements IntVerifier {
    public static final IntVerifier INSTANCE;

    static {
        INSTANCE = new FlagPredicate();
    }

    @Override
    public final boolean isValid(int i) {
        boolean outOfRange = i != 0 && i != 1 && i != 2 && i != 3;
        return ! outOfRange;
    }
}
