package androidx.core;

import androidx.fragment.app.Fragment;

/** An item tap of a film grid; kind 6 is the film tab (i50), opening the film as home's tiles do. */
public final class zj1 implements IndexedCallback {
    public final Object target;
    public final int kind;

    public zj1(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onItem(Object item, int position) {
        switch (kind) {
            case 6:
                new ListLoadCallback((Fragment) target).onItem(item, position);
                return;
            default:
        }
    }
}
