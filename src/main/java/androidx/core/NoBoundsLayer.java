/*
 * A DrawingLayer built from an animation context and a layer spec; it overrides only how bounds
 * are reported and how the layer is drawn.
 */
package androidx.core;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;

/* Layer that reports empty bounds and draws nothing. */
public class NoBoundsLayer extends DrawingLayer {
    public NoBoundsLayer(AnimationContext animationContext, LayerSpec layerSpec) {
        super(animationContext, layerSpec);
    }

    @Override
    public void getBounds(RectF bounds, Matrix matrix, boolean applyParents) {
        // The superclass still runs first. Its result is then overwritten with a zero rectangle,
        // whatever the matrix or applyParents.
        super.getBounds(bounds, matrix, applyParents);
        bounds.set(0.0f, 0.0f, 0.0f, 0.0f);
    }

    @Override
    public void drawLayer(Canvas canvas, Matrix matrix, int alpha) {
    }
}
