/*
 * A contract for a factory that builds a Glide ModelLoader from a MultiModelLoaderFactory and can
 * later be torn down.
 */
package androidx.core;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

public interface LoaderFactory<T, Y> {
    @NonNull
    ModelLoader<T, Y> build(@NonNull MultiModelLoaderFactory factory);

    void teardown();
}
