/*
 * Contract for a named node that draws into a canvas under a matrix and an alpha, and reports its
 * bounds into a RectF.
 */
package androidx.core;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;

public interface DrawableOverlay extends NamedNode {
    void drawOverlay(Canvas canvas, Matrix matrix, int alpha);

    void updateBounds(RectF rectF, Matrix matrix, boolean includeParents);
}
