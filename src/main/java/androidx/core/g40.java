package androidx.core;

/**
 * What h40 returns for a position.
 */
public interface g40 {
}
