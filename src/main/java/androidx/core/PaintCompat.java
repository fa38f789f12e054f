/*
 * Holds Paint helpers: a per-thread slot for a pair of Rects and a wrapper for glyph checks on API
 * 23.
 */
package androidx.core;

import android.graphics.Paint;
import android.graphics.Rect;

import androidx.annotation.DoNotInline;
import androidx.annotation.RequiresApi;

/**
 * Compatibility helper for {@link Paint} class.
 *
 */
public final class PaintCompat {
    /**
     * Each thread sees its own pair. The slot holds null until a caller stores one.
     */
    public static final ThreadLocal<androidx.core.util.Pair<Rect, Rect>> rectPool = new ThreadLocal<>();

    @RequiresApi(23)
    public static class Api23Impl {

        /**
         * Paint.hasGlyph exists only from API 23, so callers must check the SDK level first.
         */
        @DoNotInline
        public static boolean hasGlyph(Paint paint, String string) {
            return paint.hasGlyph(string);
        }

    }

}
