package androidx.core;

import android.view.View;
import android.widget.EditText;

/**
 * Click actions chosen by kind. Kind 4 (DoneFragment's done button): edit mode ends, every row drops
 * its tick box and the edit bar hides. Kind 5 (TextFragment's address bar): the address box opens
 * over the page with the current address in it, selected, and the keyboard up.
 */
public final class BackClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public BackClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 4: {
                DoneFragment fragment = (DoneFragment) target;
                fragment.adapter.selectionMode = false;
                fragment.adapter.notifyDataSetChanged();
                fragment.binding.editBar.setVisibility(View.GONE);
                return;
            }
            case 5: {
                TextFragment fragment = (TextFragment) target;
                fragment.showState(2);
                EditText input = fragment.binding.searchBinding.searchInput;
                input.setText(fragment.currentUrl);
                input.selectAll();
                input.requestFocus();
                input.post(new ShowKeyboardRunnable(input));
                return;
            }
        }
    }
}
