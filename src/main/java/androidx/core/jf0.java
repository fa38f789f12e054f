package androidx.core;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.velratix.video.ui.activity.HistoryActivity;

/**
 * The search key of the history's filter box filters the list by the typed text.
 */
public final class jf0 implements TextView.OnEditorActionListener {
    public final HistoryActivity w;

    public jf0(HistoryActivity activity) {
        this.w = activity;
    }

    @Override
    public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        if (actionId != EditorInfo.IME_ACTION_SEARCH) {
            return false;
        }
        w.filterHistory(view.getText().toString());
        return true;
    }
}
