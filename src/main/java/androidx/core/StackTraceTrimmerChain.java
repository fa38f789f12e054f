/*
 * Shortens stack traces longer than 1024 frames by trying each supplied trimmer in order until the
 * length is 1024 or less, then falls back to a MiddleTrimmer built with maxDepth if the result is
 * still too long. Arrays of 1024 frames or fewer are returned untouched.
 */
package androidx.core;

public class StackTraceTrimmerChain implements StackTraceTrimmer {
    public final MiddleTrimmer fallbackTrimmer;
    public final StackTraceTrimmer[] trimmers;

    public StackTraceTrimmerChain(int maxDepth, StackTraceTrimmer... trimmers) {
        this.trimmers = trimmers;
        this.fallbackTrimmer = new MiddleTrimmer(maxDepth);
    }

    @Override
    public StackTraceElement[] trim(StackTraceElement[] elements) {
        if (elements.length <= 1024) {
            return elements;
        }
        StackTraceElement[] trimmed = elements;
        for (StackTraceTrimmer trimmer : this.trimmers) {
            if (trimmed.length <= 1024) {
                break;
            }
            trimmed = trimmer.trim(elements);
        }
        if (trimmed.length > 1024) {
            trimmed = this.fallbackTrimmer.trimMiddle(trimmed);
        }
        return trimmed;
    }
}
