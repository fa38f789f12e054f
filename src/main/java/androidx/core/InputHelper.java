/*
 * Hides the soft keyboard by passing the given view's window token to the system input method
 * manager.
 */
package androidx.core;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/** Closes the soft keyboard that the view holds. */
public final class InputHelper {
    public static void hideInput(Activity activity, View view) {
        InputMethodManager manager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Flag 0 hides it however it was shown.
        manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
}
