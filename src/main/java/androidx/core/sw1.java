package androidx.core;

import android.view.View;

/** A click listener shared by several screens; kind selects the case. Case 6: the film tab's retry (i50). */
public final class sw1 implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public sw1(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 6:
                // No filters could be read: they are read again.
                ((i50) target).wwww();
                return;
            default:
        }
    }
}
