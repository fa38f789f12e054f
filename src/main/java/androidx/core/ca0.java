/*
 * Builds the fragment_web_tab binding, whose two child slots hold included layouts rather than
 * views with ids, so its ids list is empty and sIncludes describes what fills the array.
 */
package androidx.core;

import android.util.SparseIntArray;
import android.view.View;
import kanju.movie.video.tv.film.zhuiju.R;

/**
 * Binds fragment_web_tab: its root carries the tag "layout/fragment_web_tab_0".
 */
public class ca0 extends WebTabBinding {
    public static final IncludedLayouts sIncludes = new IncludedLayouts(3);
    public static final SparseIntArray sViewsWithIds = ids();
    static {
        // Under the root at slot 0, home_start fills slot 1 and home_inputing fills slot 2; the
        // constructor casts those two slots to their bindings.
        sIncludes.setIncludes(0, new String[] {"home_start", "home_inputing"}, new int[] {1, 2},
                new int[] {R.layout.home_start, R.layout.home_inputing});
    }

    public ca0(BindingOwner bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ca0(BindingOwner bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (pg0) bindings[1],
                (HomeInputingBinding) bindings[2]);
        attach(root);
    }
}
