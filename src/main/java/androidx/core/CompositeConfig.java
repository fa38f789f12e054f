package androidx.core;

import com.bumptech.glide.module.GlideModule;

/**
 * Combines GlideConfigModule and ResultCallbacks and declares no members of its own.
 */
@Deprecated
public interface CompositeConfig extends GlideModule {
}
