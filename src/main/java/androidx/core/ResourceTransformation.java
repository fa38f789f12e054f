package androidx.core;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.Resource;

/**
 * An interface for transforming {@link Resource}s.
 *
 * @param <T> The type of data contained by the {@link Resource}.
 */
public interface ResourceTransformation<T> extends Key {

  /**
   * Returns the transformed resource for the given resource.
   *
   * @param context The context.
   * @param resource The resource to transform.
   * @param outWidth The target width.
   * @param outHeight The target height.
   */
  @NonNull
  Resource<T> transform(@NonNull Context context, @NonNull Resource<T> resource, int outWidth,
      int outHeight);
}
