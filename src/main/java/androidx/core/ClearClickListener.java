package androidx.core;

import android.view.View;

/**
 * Click actions chosen by kind. Kind 5 (DownloadingFragment's select all): ticks every row, or clears
 * them all when all are ticked. Kind 8 (TextFragment's address box): empties the box.
 */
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
            case 5: {
                DownloadingFragment fragment = (DownloadingFragment) target;
                DownloadingTaskAdapter adapter = fragment.adapter;
                adapter.setAllChecked(adapter.getCheckedCount() < adapter.getItemCount());
                fragment.updateHistoryCount();
                return;
            }
            case 8:
                ((TextFragment) target).binding.searchBinding.searchInput.setText("");
                return;
        }
    }
}
