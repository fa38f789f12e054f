/*
 * Mutable drawing flags and style values: every boolean toggle except the two change flags starts
 * on, the color starts black and maxSteps starts at 18. Copies come from clone.
 */
package androidx.core;

import android.graphics.Color;
import android.view.View;

import androidx.annotation.FloatRange;

import java.util.HashMap;
import java.util.Map;

public class StyleOptions implements Cloneable {
    @FloatRange(from = 0.0, to = 1.0)
    public float alpha;
    public boolean isDirty;
    public int color = Color.BLACK;
    public boolean hasChanged = false;
    public Map<View, Map<Integer, Integer>> visibilityByView = new HashMap<>();
    public boolean visible = true;
    public int maxSteps = 18;
    public boolean drawBorders = true;
    public boolean drawShadows = true;
    public boolean drawLabels = true;
    public boolean drawGrid = true;

    @Override
    public Object clone() throws CloneNotSupportedException {
        try {
            // Object.clone copies fields shallowly, so the copy shares the same visibilityByView
            // map and its inner maps.
            return super.clone();
        } catch (CloneNotSupportedException ignored) {
            return null;
        }
    }
}
