package androidx.core;

import android.view.View;

/** A retry prompt's tap; kind 3 asks a rank list (pf1) for its films again. */
public final class IndexedClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public IndexedClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 3:
                ((pf1) target).loadRanks();
                return;
            default:
        }
    }
}
