/*
 * Forwards each view operation directly to the View method of the same name, which API level 29
 * exposes publicly. This makes every override here a single call with no compatibility logic.
 */
package androidx.core;

import android.graphics.Matrix;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

@RequiresApi(29)
public class ViewUtilsApi29 extends ViewUtilsCompat {

    @Override
    public void setLeftTopRightBottom(@NonNull View view, int left, int top, int right, int bottom) {
        // Sets all four bounds at once, without requesting a layout pass.
        view.setLeftTopRightBottom(left, top, right, bottom);
    }

    @Override
    public float getTransitionAlpha(@NonNull View view) {
        return view.getTransitionAlpha();
    }

    @Override
    public void setTransitionAlpha(@NonNull View view, float alpha) {
        view.setTransitionAlpha(alpha);
    }

    @Override
    public void setTransitionVisibility(@NonNull View view, int visibility) {
        view.setTransitionVisibility(visibility);
    }

    @Override
    public void transformMatrixToGlobal(@NonNull View view, @NonNull Matrix matrix) {
        // Changes the passed matrix in place instead of returning a new one; the same holds for
        // transformMatrixToLocal.
        view.transformMatrixToGlobal(matrix);
    }

    @Override
    public void transformMatrixToLocal(@NonNull View view, @NonNull Matrix matrix) {
        view.transformMatrixToLocal(matrix);
    }
}
