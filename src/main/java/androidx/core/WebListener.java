package androidx.core;

import android.graphics.Bitmap;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

/**
 * The page events a BaseAgentWebFragment hands on while its webListener is set (SniffWebClient).
 */
public abstract class WebListener {
    public abstract void onPageStarted(WebView view, String url, Bitmap favicon);

    /** Null lets the WebView load the resource itself. */
    public abstract WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request);

    public abstract void onReceivedTitle(WebView view, String title);

    public abstract void onReceivedIcon(WebView view, Bitmap icon);

    public abstract void onProgressChanged(WebView view, int newProgress);
}
