/*
 * Listens for editor actions on the search input and runs gn1.w on the activity when the
 * keyboard's search key is pressed.
 */
package androidx.core;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.velratix.video.ui.activity.SearchActivity;

/** The keyboard's search action on the input: searches the typed keyword. */
public final class kn1 implements TextView.OnEditorActionListener {
    public final SearchActivity w;

    public kn1(SearchActivity activity) {
        this.w = activity;
    }

    @Override
    public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        if (actionId != EditorInfo.IME_ACTION_SEARCH) {
            // Returning false leaves any other action to the text view's default handling, and
            // only the search action is consumed.
            return false;
        }
        gn1.w(w);
        return true;
    }
}
