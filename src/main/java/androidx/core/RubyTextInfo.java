package androidx.core;

/**
 * The ruby (annotation) text setting that a CueStyle holds and inherits; CueStyle only stores and
 * copies the reference.
 */
public final class RubyTextInfo {
}
