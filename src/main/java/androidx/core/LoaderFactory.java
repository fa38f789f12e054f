package androidx.core;

import androidx.annotation.NonNull;

public interface LoaderFactory<T, Y> {
    @NonNull
    com.bumptech.glide.load.model.wwwwww<T, Y> build(@NonNull com.bumptech.glide.load.model.wwwwwwww factory);

    void teardown();
}
