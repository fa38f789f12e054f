/*
 * Argument exception whose message gives the index of an unpaired surrogate, followed by "of" and
 * the second number.
 */
package androidx.core;

public final class UnpairedSurrogateException extends IllegalArgumentException {
    public UnpairedSurrogateException(int i, int i2) {
        super(ValueFormatter.buildFormatted(54, "Unpaired surrogate at index ", i, " of ", i2));
    }
}
