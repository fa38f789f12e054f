/*
 * Draws a round corner: the path starts at (0, size*scale) and adds an arc from 180 degrees,
 * sweeping the given angle, in a square of side 2*size*scale. For example, size 10, scale 1 and
 * angle 90 run from (0,10) to (10,0).
 */
package androidx.core;

import androidx.annotation.NonNull;

import com.google.android.material.shape.CornerTreatment;
import com.google.android.material.shape.ShapePath;

public class hk1 extends CornerTreatment {
    @Override
    public void getCornerPath(@NonNull ShapePath path, float angle, float scale, float size) {
        path.reset(0.0f, size * scale, 180.0f, 180.0f - angle);
        float diameter = size * 2.0f * scale;
        path.addArc(0.0f, 0.0f, diameter, diameter, 180.0f, angle);
    }
}
