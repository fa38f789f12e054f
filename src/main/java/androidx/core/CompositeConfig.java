package androidx.core;

/**
 * Combines GlideConfigModule and ResultCallbacks and declares no members of its own.
 */
@Deprecated
public interface CompositeConfig extends GlideConfigModule, ResultCallbacks {
}
