package androidx.core;

/**
 * What TimedSource extends: a source that TimedSource gives a frame count and a time.
 */
public interface SourceInfo {
}
