/*
 * Extends Glide's encoder for Resource values with a method that chooses the encode strategy from
 * the given options.
 */
package androidx.core;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.EncodeStrategy;
import com.bumptech.glide.load.Encoder;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;

public interface bj1<T>
extends Encoder<Resource<T>> {
    @NonNull
    public EncodeStrategy wwwwwwww(@NonNull Options options);
}
