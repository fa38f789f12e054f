package androidx.core;

/**
 * Key of a scheduler config value.
 */
public interface ConfigKey {
}
