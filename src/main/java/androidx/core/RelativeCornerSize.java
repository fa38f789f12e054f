package androidx.core;

import android.graphics.RectF;

import androidx.annotation.FloatRange;
import androidx.annotation.NonNull;

import com.google.android.material.shape.CornerSize;

import java.util.Arrays;

/**
 * Relative corner size defined as a fraction of the shape size. The relative corner size will
 * receive shape size when {@link #getCornerSize(RectF)} is called.
 */
public final class RelativeCornerSize implements CornerSize {

  public final float relativeSize;

  /**
   * The range is only an annotation; the constructor accepts any value.
   */
  public RelativeCornerSize(@FloatRange(from = 0.0, to = 1.0) float relativeSize) {
    this.relativeSize = relativeSize;
  }

  @Override
  public float getCornerSize(@NonNull RectF bounds) {
    // Only the height is used. Example: 0.5 with a bounds height of 40 gives 20.
    return relativeSize * bounds.height();
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof RelativeCornerSize)) {
      return false;
    }
    RelativeCornerSize that = (RelativeCornerSize) o;
    return relativeSize == that.relativeSize;
  }

  @Override
  public int hashCode() {
    return Arrays.hashCode(new Object[]{relativeSize});
  }
}
