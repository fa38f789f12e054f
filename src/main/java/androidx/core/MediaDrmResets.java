package androidx.core;

import android.media.MediaDrmResetException;

import androidx.annotation.DoNotInline;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

/**
 * Utility methods for handling media DRM session resets.
 */
@RequiresApi(23)
public final class MediaDrmResets {

  /**
   * @see MediaDrmResetException
   */
  @DoNotInline
  public static boolean isDrmReset(@Nullable Throwable throwable) {
    // A null throwable gives false, since instanceof is false for null.
    return throwable instanceof MediaDrmResetException;
  }
}
