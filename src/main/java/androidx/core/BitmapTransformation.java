/*
 * Base class for Glide bitmap transformations. transform checks the requested size and replaces
 * the original-size marker with the source bitmap's own dimensions. It then has the subclass's
 * transformBitmap do the work with the shared bitmap pool, and wraps any new bitmap in a resource
 * backed by that pool.
 */
package androidx.core;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;
import com.bumptech.glide.util.Util;

public abstract class BitmapTransformation implements ResourceTransformation<Bitmap> {
    public abstract Bitmap transformBitmap(@NonNull BitmapPool pool, @NonNull Bitmap bitmap, int i, int i2);

    @Override
    @NonNull
    public final Resource<Bitmap> transform(@NonNull Context context, @NonNull Resource<Bitmap> getter, int i, int i2) {
        if (Util.isValidDimensions(i, i2)) {
            BitmapPool poolSystem = Glide.get(context).getBitmapPool();
            Bitmap bitmap = getter.get();
            // Integer.MIN_VALUE means the original size; for example, i = MIN_VALUE on a 640x480
            // bitmap gives a width of 640.
            int width = i == Integer.MIN_VALUE ? bitmap.getWidth() : i;
            if (i2 == Integer.MIN_VALUE) {
                i2 = bitmap.getHeight();
            }
            Bitmap transformBitmap = transformBitmap(poolSystem, bitmap, width, i2);
            // If the subclass returns the same bitmap (by equals), the incoming resource is
            // reused, so no second pool-backed resource owns that bitmap.
            Resource<Bitmap> result = bitmap.equals(transformBitmap) ? getter : BitmapResource.obtain(transformBitmap, poolSystem);
            return result;
        }
        // Reached when Util.isValidDimensions rejects the size, meaning a dimension is zero or
        // negative and is not the original-size marker.
        throw new IllegalArgumentException("Cannot apply transformation on width: " + i + " or height: " + i2
                + " less than or equal to zero and not Target.SIZE_ORIGINAL");
    }
}
