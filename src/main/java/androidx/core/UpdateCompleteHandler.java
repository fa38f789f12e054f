package androidx.core;

import android.content.Context;

/**
 * Failure callback of the update check: tells the listener, if any, that no info came.
 */
public final class UpdateCompleteHandler implements RequestFailureCallback {
    public final Context context;
    public final UpdateListener listener;

    public UpdateCompleteHandler(Context context, UpdateListener listener) {
        this.context = context;
        this.listener = listener;
    }

    @Override
    public void onFailure(Exception e, int code, String message) {
        e.printStackTrace();
        if (listener != null) {
            listener.onChecked(null);
        }
    }
}
