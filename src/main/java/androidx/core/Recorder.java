package androidx.core;

/**
 * Records events; Listener is told of them.
 */
public final class Recorder {
    private Recorder() {
    }

    /**
     * Has no abstract method, so an empty implementation ignores every event.
     */
    public interface Listener {
    }
}
