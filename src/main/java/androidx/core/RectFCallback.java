/*
 * Single-method callback that receives a RectF whenever a rectangle changes.
 */
package androidx.core;

import android.graphics.RectF;

public interface RectFCallback {
    void onRectChanged(RectF rect);
}
