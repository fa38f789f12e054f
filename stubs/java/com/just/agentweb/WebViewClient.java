/*
 * Handles outside links and main-frame errors with less than AgentWeb's DefaultWebClient: only the
 * API 23 request-based onReceivedError is overridden, so on older systems the error view never
 * appears, while AgentWeb's client also handles the older form.
 */
package com.just.agentweb;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import java.net.URISyntaxException;
import java.util.List;

/**
 * Stand-in for AgentWeb's WebViewClient (com.just.agentweb is not served): an android.webkit.WebViewClient
 * that asks before a link leaves the page for another app, swallows links no app opens when told to, and
 * shows the main-frame error view.
 */
public class WebViewClient extends android.webkit.WebViewClient {
    AgentWebUIControllerImplBase uiController;
    DefaultWebClient.OpenOtherPageWays openOtherPageWays;
    boolean interceptUnknownUrl;
    View errorView;

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        Uri uri = request.getUrl();
        String scheme = uri.getScheme() == null ? "" : uri.getScheme().toLowerCase();
        if (openOtherPageWays == null || scheme.matches("https?|about|data|file|javascript|blob")) {
            return false;
        }
        Intent intent;
        try {
            intent = scheme.equals("intent") ? Intent.parseUri(uri.toString(), Intent.URI_INTENT_SCHEME)
                    : new Intent(Intent.ACTION_VIEW, uri);
        } catch (URISyntaxException e) {
            return interceptUnknownUrl;
        }
        List<ResolveInfo> apps = view.getContext().getPackageManager().queryIntentActivities(intent, 0);
        if (apps.isEmpty()) {
            return interceptUnknownUrl;
        }
        String[] names = new String[apps.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = String.valueOf(apps.get(i).loadLabel(view.getContext().getPackageManager()));
        }
        uiController.onSelectItemsPrompt(view, uri.toString(), names, message -> {
            ResolveInfo app = apps.get(message.what);
            intent.setClassName(app.activityInfo.packageName, app.activityInfo.name);
            view.getContext().startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            return true;
        });
        return true;
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        if (request.isForMainFrame() && errorView != null && errorView.getParent() == null && view.getParent() != null) {
            ((ViewGroup) view.getParent()).addView(errorView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }
}
