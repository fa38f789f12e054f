package androidx.core;

import com.bumptech.glide.module.GlideModule;

/**
 * Glide's GlideModule (registerComponents and applyOptions) under this name; declares no members of its own.
 */
@Deprecated
public interface CompositeConfig extends GlideModule {
}
