package androidx.core;

/**
 * The error a task gets when its continuation could not be handed to the executor.
 */
public class z10 extends RuntimeException {
    public z10(Exception cause) {
        super(cause);
    }
}
