/*
 * Maps a view's local coordinates into those of an ancestor by recursing upward first, then
 * pre-multiplying each level's scroll, position and own transform.
 */
package androidx.core;

import android.graphics.Matrix;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewParent;

import androidx.annotation.RestrictTo;

@RestrictTo({RestrictTo.Scope.LIBRARY})
public class ViewMatrixUtils {
    public static final ThreadLocal<Matrix> tempMatrix = new ThreadLocal<>();
    public static final ThreadLocal<RectF> tempRect = new ThreadLocal<>();

    public static void concatViewMatrix(ViewParent viewParent, View view, Matrix matrix) {
        ViewParent parent = view.getParent();
        if ((parent instanceof View) && parent != viewParent) {
            concatViewMatrix(viewParent, (View) parent, matrix);
            matrix.preTranslate((float) (-((View) parent).getScrollX()), (float) (-((View) parent).getScrollY()));
        }
        // With identity matrices, a view at (10,20) inside a child at (100,0) scrolled 5 down
        // under viewParent maps (0,0) to (110,15); viewParent's own scroll is not applied.
        matrix.preTranslate((float) view.getLeft(), (float) view.getTop());
        if (!view.getMatrix().isIdentity()) {
            matrix.preConcat(view.getMatrix());
        }
    }
}
