package androidx.core;

import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

/**
 * Asks to confirm an action: a message, a confirm button that calls the listener, and cancel.
 * The message and the confirm text are set after show().
 */
public class ConfirmDialog {
    public interface Listener {
        void onConfirm();
    }

    public final AlertDialog dialog;

    public ConfirmDialog(Context context, Listener listener) {
        this.dialog = new AlertDialog.Builder(context)
                .setMessage("")
                .setPositiveButton(android.R.string.ok, (d, which) -> listener.onConfirm())
                .setNegativeButton(android.R.string.cancel, null)
                .create();
    }

    public void show() {
        dialog.show();
    }

    public void setMessage(String message) {
        dialog.setMessage(message);
    }

    public void setConfirmText(String text) {
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setText(text);
    }
}
