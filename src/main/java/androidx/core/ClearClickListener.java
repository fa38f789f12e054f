package androidx.core;

import android.view.View;

/** Click actions chosen by kind. Kind 8 (TextFragment's address box): empties the box. */
public final class ClearClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public ClearClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 8:
                ((TextFragment) target).binding.searchBinding.searchInput.setText("");
                return;
        }
    }
}
