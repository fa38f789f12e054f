/*
 * Implements Glide's BitmapPool with no pooling at all: getMaxSize reports 0, put recycles the
 * bitmap at once, and get and getDirty each allocate a fresh Bitmap. A caller must not touch a
 * bitmap after handing it to put.
 */
package androidx.core;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

public class BitmapPoolAdapter implements BitmapPool {
    @Override
    public long getMaxSize() {
        return 0;
    }

    @Override
    public void setSizeMultiplier(float sizeMultiplier) {
    }

    @Override
    public void clearMemory() {
    }

    @Override
    public void put(Bitmap bitmap) {
        bitmap.recycle();
    }

    @Override
    @NonNull
    public Bitmap get(int width, int height, Bitmap.Config config) {
        // A bitmap from createBitmap starts with every pixel transparent, so this already meets
        // the cleared-pixels contract of get.
        return Bitmap.createBitmap(width, height, config);
    }

    @Override
    @NonNull
    public Bitmap getDirty(int width, int height, Bitmap.Config config) {
        // Allocates exactly as get does, so a "dirty" bitmap here is never a reused one holding
        // old pixels.
        return Bitmap.createBitmap(width, height, config);
    }

    @Override
    public void trimMemory(int level) {
    }
}
