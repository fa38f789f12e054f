package androidx.core;

/**
 * The danmakus that a di0 view shows.
 */
public interface ei0 {
}
