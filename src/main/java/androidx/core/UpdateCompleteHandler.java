package androidx.core;

import android.content.Context;

/**
 * Failure callback of the update check: tells the listener, if any, that no info came.
 */
public final class UpdateCompleteHandler implements c5 {
    public final Context context;
    public final UpdateListener listener;

    public UpdateCompleteHandler(Context context, UpdateListener listener) {
        this.context = context;
        this.listener = listener;
    }

    @Override
    public void wwwwww(Exception e, int code, String message) {
        e.printStackTrace();
        if (listener != null) {
            listener.onChecked(null);
        }
    }
}
