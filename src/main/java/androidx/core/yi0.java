package androidx.core;

/**
 * Hears the local proxy's news of a video: what 2 means it is cached whole.
 */
public interface yi0 {
    void w(int what, s92 item);
}
