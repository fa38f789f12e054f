/*
 * A Glide bitmap transformation that shrinks an image by an integer sampling factor and then blurs
 * the small copy. transform draws the source into a pooled ARGB_8888 bitmap scaled by 1/sampling
 * and passes it to FastBlur. equals, hashCode and updateDiskCacheKey all derive from radius and
 * sampling, so two instances with the same pair are treated as the same transformation for
 * caching.
 */
package androidx.core;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

import java.security.MessageDigest;

import jp.wasabeef.glide.transformations.BitmapTransformation;
import jp.wasabeef.glide.transformations.internal.FastBlur;

public class BlurTransformation extends BitmapTransformation {

    private static final int VERSION = 1;

    private static final String ID = "jp.wasabeef.glide.transformations.BlurTransformation." + VERSION;

    public final int radius;

    public final int sampling;

    /**
     * Defaults to radius 25 with sampling 1, which means the image is blurred at full size.
     */
    public BlurTransformation() {
        this(25, 1);
    }

    public BlurTransformation(int radius, int sampling) {
        this.radius = radius;
        this.sampling = sampling;
    }

    /**
     * Shrinks the image by sampling, then blurs the small copy with radius (in shrunk pixels).
     */
    @Override
    protected Bitmap transform(@NonNull Context context, @NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // Integer division floors the size and the clamp keeps it at least 1. A 100 px width with
        // sampling 3 gives 33, and a 2 px width with sampling 4 gives 1. A sampling of 0 throws
        // ArithmeticException.
        int width = Math.max(1, toTransform.getWidth() / sampling);
        int height = Math.max(1, toTransform.getHeight() / sampling);
        Bitmap bitmap = pool.get(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // Scaling by 1/sampling makes the full-size source, drawn at the origin, fill the smaller
        // bitmap. The filter flag smooths the downscale.
        canvas.scale(1f / sampling, 1f / sampling);
        canvas.drawBitmap(toTransform, 0, 0, new Paint(Paint.FILTER_BITMAP_FLAG));
        return FastBlur.blur(bitmap, radius, true);
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof BlurTransformation) {
            BlurTransformation other = (BlurTransformation) o;
            return other.radius == this.radius && other.sampling == this.sampling;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // With radius 25 and sampling 1 this is 737513610 + 25000 + 10 = 737538620.
        return 737513610 + radius * 1000 + sampling * 10;
    }

    @Override
    public String toString() {
        return "BlurTransformation(radius=" + radius + ", sampling=" + sampling + ")";
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest digest) {
        // The numbers are appended as text, so radius 25 and sampling 1 produce ID followed by
        // "251".
        digest.update((ID + radius + sampling).getBytes(Key.CHARSET));
    }
}
