/*
 * Looks up View's non-public computeFitSystemWindows(Rect, Rect) by reflection once, at class
 * load, and makes it accessible; if the method does not exist the field stays null.
 */
package androidx.core;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.RestrictTo;

import java.lang.reflect.Method;
import java.util.WeakHashMap;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
public class ViewCompatHelper {
    public static Method computeFitSystemWindowsMethod = null;

    static {
        try {
            computeFitSystemWindowsMethod = View.class.getDeclaredMethod(
                    "computeFitSystemWindows", Rect.class, Rect.class);
            if (!computeFitSystemWindowsMethod.isAccessible()) {
                computeFitSystemWindowsMethod.setAccessible(true);
            }
        } catch (NoSuchMethodException e) {
            // The method is not available; the field keeps its value
        }
    }

    /**
     * Does not use the reflected method: it touches ViewStateCache so that class is initialized,
     * then reports whether this view's fixed state is 1.
     */
    public static boolean computeFitSystemWindows(View view) {
        /**
         * No-op operation that ensures the target class is initialized
         */
        WeakHashMap<View, ViewAnimation> viewAnimations = ViewStateCache.viewAnimations;
        // True only when ViewStateCache.Impl returns exactly 1 for this view.
        return ViewStateCache.Impl.getFixedViewState(view) == 1;
    }
}
