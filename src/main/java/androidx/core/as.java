package androidx.core;

/**
 * Handlers that are given a provider (w).
 */
public interface as {
    interface w {
        void wwwwwwww(je1 provider);
    }
}
