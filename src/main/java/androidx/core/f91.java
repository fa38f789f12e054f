package androidx.core;

/**
 * A buffer that goes back to its owner (w) once used.
 */
public abstract class f91 {
    public interface w {
        void wwww(f91 buffer);
    }
}
