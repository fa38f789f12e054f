/*
 * Interpolates between two android.graphics.Matrix values for property animations by blending each
 * of their nine entries linearly.
 */
package androidx.core;

import android.animation.TypeEvaluator;
import android.graphics.Matrix;

public class MatrixEvaluator implements TypeEvaluator<Matrix> {
    /**
     * The arrays and the output Matrix are reused on every call, so each evaluate overwrites the
     * matrix returned by the previous call.
     */
    public final float[] startValues = new float[9];
    public final float[] endValues = new float[9];
    public final Matrix matrix = new Matrix();

    //按比例对两个矩阵逐项线性插值
    @Override
    public Matrix evaluate(float fraction, Matrix startValue, Matrix endValue) {
        startValue.getValues(startValues);
        endValue.getValues(endValues);
        for (int i = 0; i < 9; i++) {
            // The result is written back into endValues; for example, fraction 0.25 from 0 to 8
            // gives 2.
            endValues[i] = startValues[i] + fraction * (endValues[i] - startValues[i]);
        }
        matrix.setValues(endValues);
        return matrix;
    }
}
