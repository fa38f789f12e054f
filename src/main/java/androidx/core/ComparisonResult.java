/*
 * Builds lexicographic comparisons as a chain: a call on EQUAL compares its two arguments and
 * returns LESS, GREATER or EQUAL, and a call on LESS or GREATER returns that same object, so the
 * first pair that differs decides the result. getSign at the end of the chain turns it into -1, 0
 * or 1 for a Comparator. For example, EQUAL.compareInts(2, 2).compareLongs(5, 3).compareInts(0, 9)
 * gives GREATER, because the first pair ties and the second pair settles it.
 */
package androidx.core;

import java.util.Comparator;

/**
 * Chained comparison: EQUAL keeps comparing, LESS and GREATER keep their result.
 */
public abstract class ComparisonResult {
    public static final ComparisonResult EQUAL = new ComparisonResult() {
        @Override
        public ComparisonResult compareInts(int i, int i2) {
            // Compares explicitly instead of subtracting, so extreme values such as
            // Integer.MIN_VALUE and 1 cannot wrap around and flip the sign.
            return resultOf(i < i2 ? -1 : i > i2 ? 1 : 0);
        }

        @Override
        public ComparisonResult compareLongs(long j, long j2) {
            return resultOf(j < j2 ? -1 : j > j2 ? 1 : 0);
        }

        @Override
        public <T> ComparisonResult compareWith(T t, T t2, Comparator<T> comparator) {
            return resultOf(comparator.compare(t, t2));
        }

        @Override
        public ComparisonResult compareBooleans(boolean z, boolean z2) {
            // false sorts before true, so (true, false) gives GREATER.
            return resultOf(z == z2 ? 0 : z ? 1 : -1);
        }

        @Override
        public ComparisonResult compareBooleansReversed(boolean z, boolean z2) {
            // The order is reversed so that true sorts first: (true, false) gives LESS.
            return resultOf(z2 == z ? 0 : z2 ? 1 : -1);
        }

        // Only the sign of the input matters, so a comparator that returns 42 still yields
        // GREATER.
        public ComparisonResult resultOf(int i) {
            if (i < 0) {
                return ComparisonResult.LESS;
            }
            return i > 0 ? ComparisonResult.GREATER : ComparisonResult.EQUAL;
        }

        @Override
        public int getSign() {
            return 0;
        }
    };
    public static final ComparisonResult LESS = new Fixed(-1);
    public static final ComparisonResult GREATER = new Fixed(1);

    public abstract ComparisonResult compareBooleans(boolean z, boolean z2);

    public abstract ComparisonResult compareBooleansReversed(boolean z, boolean z2);

    public abstract ComparisonResult compareInts(int i, int i2);

    public abstract ComparisonResult compareLongs(long j, long j2);

    public abstract <T> ComparisonResult compareWith(T t, T t2, Comparator<T> comparator);

    public abstract int getSign();

    public ComparisonResult() {
    }

    /**
     * Holds a decided chain: every compare method ignores its arguments and returns this, so
     * comparators passed to later links are never invoked.
     */
    public static final class Fixed extends ComparisonResult {
        public final int sign;

        public Fixed(int i) {
            super();
            this.sign = i;
        }

        @Override
        public int getSign() {
            return this.sign;
        }

        @Override
        public ComparisonResult compareInts(int i, int i2) {
            return this;
        }

        @Override
        public ComparisonResult compareLongs(long j, long j2) {
            return this;
        }

        @Override
        public <T> ComparisonResult compareWith(T t, T t2, Comparator<T> comparator) {
            return this;
        }

        @Override
        public ComparisonResult compareBooleans(boolean z, boolean z2) {
            return this;
        }

        @Override
        public ComparisonResult compareBooleansReversed(boolean z, boolean z2) {
            return this;
        }
    }
}
