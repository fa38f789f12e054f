/*
 * Base for drawing a progress indicator onto a Canvas from the spec held in model. Subclasses
 * paint the background, the progress and colored ranges, with fractions held to 0..1 by
 * annotation, and report their preferred width and height.
 */
package androidx.core;

import android.graphics.Canvas;
import android.graphics.Paint;

import androidx.annotation.ColorInt;
import androidx.annotation.FloatRange;
import androidx.annotation.NonNull;

public abstract class IndicatorDrawer<S extends IndicatorSpec> {
    public ListOwner overlay;
    public S model;

    public IndicatorDrawer(S s) {
        this.model = s;
    }

    public abstract void drawBackground(@NonNull Canvas canvas, @NonNull Paint paint);

    public abstract void drawProgress(@NonNull Canvas canvas, @FloatRange(from = 0.0d, to = 1.0d) float f);

    public abstract void drawRange(@NonNull Canvas canvas, @NonNull Paint paint, @FloatRange(from = 0.0d, to = 1.0d) float f, @FloatRange(from = 0.0d, to = 1.0d) float f2, @ColorInt int i);

    public abstract int getPreferredHeight();

    public abstract int getPreferredWidth();
}
