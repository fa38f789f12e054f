package androidx.core;

import android.content.DialogInterface;
import android.webkit.SslErrorHandler;

/**
 * "continue" of the certificate-error dialog: the app goes on without the page, as a connection that
 * failed its certificate check is never used.
 */
public final class SslContinueListener implements DialogInterface.OnClickListener {
    public final BaseAgentWebFragment fragment;
    public final SslErrorHandler handler;

    public SslContinueListener(BaseAgentWebFragment fragment, SslErrorHandler handler) {
        this.fragment = fragment;
        this.handler = handler;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        handler.cancel();
    }
}
