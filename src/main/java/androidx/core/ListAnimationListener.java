/*
 * Walks a ListOwner's items when an animation starts, and does nothing if the list is null or the
 * owner is marked finished.
 */
package androidx.core;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import java.util.Iterator;
import java.util.List;

public class ListAnimationListener extends AnimatorListenerAdapter {
    public final ListOwner host;

    public ListAnimationListener(ListOwner listOwner) {
        super();
        this.host = listOwner;
    }

    @Override
    public void onAnimationStart(Animator animator) {
        super.onAnimationStart(animator);
        ListOwner listOwner = this.host;
        List list = listOwner.items;
        if (list == null || listOwner.finished) {
            return;
        }
        // Calling getClass on each element throws NullPointerException at the first null entry, so
        // a null item surfaces at animation start.
        Iterator it = list.iterator();
        while (it.hasNext()) {
            it.next().getClass();
        }
    }
}
