/*
 * Wraps an object pool so that an empty pool falls back to a factory and pooled objects carry a
 * flag. ww() takes or creates an object and clears the flag; w(instance) sets the flag, runs the
 * resetter and hands the object back to the inner pool. The static w(size, factory) pairs an mc1
 * of the given size with the shared no-op resetter.
 */
package androidx.core;

import android.util.Log;

import androidx.annotation.NonNull;

public final class i40 {

  public interface wwww {
    /**
     * @return the holder that records whether this object is currently pooled.
     */
    @NonNull
    mu1 wwww();
  }

  public interface wwwww<T> {
    void w(@NonNull T object);
  }

  @NonNull
  public static <T extends wwww> jc1<T> w(int size, @NonNull ww<T> factory) {
    // The cast holds because the shared resetter ignores its argument and so accepts any T.
    @SuppressWarnings("unchecked")
    wwwww<T> resetter = (wwwww<T>) (wwwww<?>) w;
    return new www<>(new mc1<T>(size), factory, resetter);
  }

  public static final class www<T> implements jc1<T> {
    public final jc1<T> www;
    public final ww<T> w;
    public final wwwww<T> ww;

    public www(
        @NonNull jc1<T> pool, @NonNull ww<T> factory, @NonNull wwwww<T> resetter) {
      this.www = pool;
      this.w = factory;
      this.ww = resetter;
    }

    @Override
    public T ww() {
      T result = www.ww();
      if (result == null) {
        result = w.create();
        if (Log.isLoggable(TAG, Log.VERBOSE)) {
          result.getClass().toString();
        }
      }
      // Objects implementing wwww must return a mu1.ww holder, or this cast, like the one in
      // w(instance), throws ClassCastException.
      if (result instanceof wwww) {
        ((mu1.ww) ((wwww) result).wwww()).w = false;
      }
      return result;
    }

    @Override
    public boolean w(@NonNull T instance) {
      if (instance instanceof wwww) {
        ((mu1.ww) ((wwww) instance).wwww()).w = true;
      }
      // The resetter runs before the object reenters the inner pool, so it is reset before another
      // caller can take it; the boolean result comes from the inner pool.
      ww.w(instance);
      return www.w(instance);
    }
  }

  private static final String TAG = "FactoryPools";

  public static final wwwww<Object> w =
      new wwwww<Object>() {
        @Override
        public void w(@NonNull Object object) {
          // Do nothing.
        }
      };

  public interface ww<T> {
    T create();
  }
}
