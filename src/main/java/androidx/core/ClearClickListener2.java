package androidx.core;

import android.view.View;

/**
 * Click actions chosen by kind. Kind 1 (DoneFragment's select all): ticks every row, or clears them
 * all when all are ticked. Kind 3 (TextFragment's left button): closes the browser.
 */
public final class ClearClickListener2 implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public ClearClickListener2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 1: {
                DoneFragment fragment = (DoneFragment) target;
                VideoTaskAdapter adapter = fragment.adapter;
                adapter.selectAll(adapter.getSelectedCount() < adapter.getItemCount());
                fragment.updateHistoryCount();
                return;
            }
            case 3:
                ((TextFragment) target).closeSearch();
                return;
        }
    }
}
