package androidx.core;

/**
 * Keeps at most maxDepth frames of a trace: the first half and the last half, dropping the middle.
 */
public final class MiddleTrimmer {
    private final int maxDepth;

    public MiddleTrimmer(int maxDepth) {
        this.maxDepth = maxDepth;
    }

    public StackTraceElement[] trimMiddle(StackTraceElement[] elements) {
        if (elements.length <= maxDepth) {
            return elements;
        }
        int tail = maxDepth / 2;
        int head = maxDepth - tail;
        StackTraceElement[] trimmed = new StackTraceElement[maxDepth];
        System.arraycopy(elements, 0, trimmed, 0, head);
        System.arraycopy(elements, elements.length - tail, trimmed, head, tail);
        return trimmed;
    }
}
