/*
 * Handles the dialog button that stops a page load after a certificate error by cancelling the
 * WebView's SslErrorHandler.
 */
package androidx.core;

import android.content.DialogInterface;
import android.webkit.SslErrorHandler;

/** "cancel" of the certificate-error dialog: the load stops. */
public final class SslCancelListener implements DialogInterface.OnClickListener {
    public final BaseAgentWebFragment fragment;
    public final SslErrorHandler handler;

    public SslCancelListener(BaseAgentWebFragment fragment, SslErrorHandler handler) {
        this.fragment = fragment;
        this.handler = handler;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The WebView waits on this handler, so the button must settle it.
        handler.cancel();
    }
}
