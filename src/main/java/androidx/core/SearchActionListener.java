package androidx.core;

import android.view.KeyEvent;
import android.widget.TextView;

/** The keyboard's go key in the address box: the keyboard closes and the typed text is opened or searched. */
public final class SearchActionListener implements TextView.OnEditorActionListener {
    public final TextFragment fragment;

    public SearchActionListener(TextFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        String text = view.getText().toString().trim();
        if (text.isEmpty() || fragment.getActivity() == null) {
            return true;
        }
        InputHelper.hideInput(fragment.getActivity(), view);
        fragment.search(text);
        return true;
    }
}
