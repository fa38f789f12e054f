/*
 * When run, asks the system InputMethodManager to show the soft keyboard for the given view with
 * SHOW_IMPLICIT; being a Runnable, it can be posted to run later.
 */
package androidx.core;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public final class ShowKeyboardRunnable implements Runnable {
    public final View view;

    public ShowKeyboardRunnable(View view) {
        this.view = view;
    }

    @Override
    public void run() {
        ((InputMethodManager) this.view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(this.view, InputMethodManager.SHOW_IMPLICIT);
    }
}
