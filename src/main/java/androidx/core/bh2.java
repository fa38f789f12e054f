/*
 * Lists the states of a unit of work; w() is true only for the three final states.
 */
package androidx.core;

public enum bh2 {
    ENQUEUED,
    RUNNING,
    SUCCEEDED,
    FAILED,
    BLOCKED,
    CANCELLED;

    private bh2() {
    }

    public boolean w() {
        if (this == SUCCEEDED || this == FAILED || this == CANCELLED) {
            return true;
        }
        return false;
    }
}
