package androidx.core;

import android.view.View;

/**
 * A merged click listener; kind picks the case. Kind 2: DoneFragment's edit button shows the edit
 * bar and the rows' tick boxes (nothing ticked yet).
 */
public final class OptionClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public OptionClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 2: {
                DoneFragment fragment = (DoneFragment) target;
                fragment.adapter.selectionMode = true;
                fragment.adapter.selectAll(false);
                fragment.binding.editBar.setVisibility(View.VISIBLE);
                fragment.updateHistoryCount();
                return;
            }
            default:
                return;
        }
    }
}
