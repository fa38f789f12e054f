package com.just.agentweb;

import android.Manifest;
import android.view.View;
import android.webkit.GeolocationPermissions;
import android.webkit.PermissionRequest;
import android.webkit.WebView;
import android.widget.ProgressBar;

/**
 * Stand-in for AgentWeb's WebChromeClient (com.just.agentweb is not served): an android.webkit.WebChromeClient
 * that moves the progress bar and asks the PermissionInterceptor before a page gets a permission.
 */
public class WebChromeClient extends android.webkit.WebChromeClient {
    ProgressBar indicator;
    PermissionInterceptor permissionInterceptor;

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        if (indicator != null) {
            indicator.setProgress(newProgress);
            indicator.setVisibility(newProgress < 100 ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void onPermissionRequest(PermissionRequest request) {
        if (permissionInterceptor != null && permissionInterceptor.intercept(String.valueOf(request.getOrigin()),
                request.getResources(), "onPermissionRequest")) {
            request.deny();
            return;
        }
        // Unlike AgentWeb's client, which asks for the runtime permission and grants it, this stub
        // hands the request to android.webkit's default, which denies it.
        super.onPermissionRequest(request);
    }

    @Override
    public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
        if (permissionInterceptor != null && permissionInterceptor.intercept(origin,
                new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, "onGeolocationPermissionsShowPrompt")) {
            callback.invoke(origin, false, false);
            return;
        }
        super.onGeolocationPermissionsShowPrompt(origin, callback);
    }
}
