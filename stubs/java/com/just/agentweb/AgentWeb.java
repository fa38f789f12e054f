/*
 * Builds a page like AgentWeb's, but createAgentWeb does all the setup in this stub and ready only
 * returns the builder, whereas AgentWeb's ready is what applies the setup. The WebView, progress
 * bar and error view are added to the given parent as siblings, not placed in a wrapping layout as
 * AgentWeb does.
 */
package com.just.agentweb;

import android.app.Activity;
import android.content.res.ColorStateList;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;

/**
 * Stand-in for AgentWeb (com.just.agentweb is not served): with the members the app calls, it puts an
 * android.webkit.WebView into the given parent with a thin progress bar over it, hands the clients and
 * settings on to that WebView, and loads, reloads and destroys it.
 */
public class AgentWeb {
    /** STRICT_CHECK removes the JavaScript interfaces that old system WebViews add themselves. */
    public enum SecurityType { STRICT_CHECK }

    private final WebView webView;
    private final ViewGroup parent;

    AgentWeb(WebView webView, ViewGroup parent) {
        this.webView = webView;
        this.parent = parent;
    }

    public static Builder with(Fragment fragment) {
        return new Builder(fragment);
    }

    public WebCreator getWebCreator() {
        return new WebCreator();
    }

    public UrlLoader getUrlLoader() {
        return new UrlLoader();
    }

    public WebLifeCycle getWebLifeCycle() {
        return new WebLifeCycle();
    }

    public class WebCreator {
        public WebView getWebView() {
            return webView;
        }
    }

    public class UrlLoader {
        public void loadUrl(String url) {
            webView.loadUrl(url);
        }

        public void reload() {
            webView.reload();
        }
    }

    public class WebLifeCycle {
        /** Takes the WebView out of its parent and destroys it. */
        public void onDestroy() {
            parent.removeView(webView);
            webView.destroy();
        }
    }

    public static class Builder {
        private final Fragment fragment;
        private ViewGroup parent;
        private ViewGroup.LayoutParams layoutParams;
        private int indicatorColor = -1;
        private int indicatorHeightDp = -1;
        private IAgentWebSettings settings;
        private WebViewClient webViewClient;
        private WebChromeClient webChromeClient;
        private PermissionInterceptor permissionInterceptor;
        private SecurityType securityType;
        private AgentWebUIControllerImplBase uiController;
        private int errorLayout = -1;
        private int errorClickId = -1;
        private DefaultWebClient.OpenOtherPageWays openOtherPageWays;
        private boolean interceptUnknownUrl;
        private AgentWeb agentWeb;

        Builder(Fragment fragment) {
            this.fragment = fragment;
        }

        public Builder setAgentWebParent(ViewGroup parent, ViewGroup.LayoutParams layoutParams) {
            this.parent = parent;
            this.layoutParams = layoutParams;
            return this;
        }

        /** A color of -1 keeps the theme's color; the height is in dp. */
        public Builder useDefaultIndicator(int color, int heightDp) {
            this.indicatorColor = color;
            this.indicatorHeightDp = heightDp;
            return this;
        }

        public Builder setAgentWebWebSettings(IAgentWebSettings settings) {
            this.settings = settings;
            return this;
        }

        public Builder setWebViewClient(WebViewClient client) {
            this.webViewClient = client;
            return this;
        }

        public Builder setWebChromeClient(WebChromeClient client) {
            this.webChromeClient = client;
            return this;
        }

        public Builder setPermissionInterceptor(PermissionInterceptor interceptor) {
            this.permissionInterceptor = interceptor;
            return this;
        }

        public Builder setSecurityType(SecurityType type) {
            this.securityType = type;
            return this;
        }

        public Builder setAgentWebUIController(AgentWebUIControllerImplBase controller) {
            this.uiController = controller;
            return this;
        }

        /** The layout shown over the page when the main frame fails; a click on clickId (-1: anywhere) reloads. */
        public Builder setMainFrameErrorView(int layout, int clickId) {
            this.errorLayout = layout;
            this.errorClickId = clickId;
            return this;
        }

        public Builder setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays ways) {
            this.openOtherPageWays = ways;
            return this;
        }

        /** Links of a scheme that no app opens are swallowed instead of handed to the WebView. */
        public Builder interceptUnkownUrl() {
            this.interceptUnknownUrl = true;
            return this;
        }

        public Builder createAgentWeb() {
            Activity activity = fragment.requireActivity();
            WebView webView = new WebView(activity);
            parent.addView(webView, layoutParams);
            if (settings != null) {
                settings.toSetting(webView);
            }
            if (securityType == SecurityType.STRICT_CHECK) {
                webView.removeJavascriptInterface("searchBoxJavaBridge_");
                webView.removeJavascriptInterface("accessibility");
                webView.removeJavascriptInterface("accessibilityTraversal");
            }
            AgentWebUIControllerImplBase controller = uiController != null ? uiController : new AgentWebUIControllerImplBase();
            controller.context = activity;
            WebViewClient client = webViewClient != null ? webViewClient : new WebViewClient();
            client.uiController = controller;
            client.openOtherPageWays = openOtherPageWays;
            client.interceptUnknownUrl = interceptUnknownUrl;
            if (errorLayout != -1) {
                client.errorView = LayoutInflater.from(activity).inflate(errorLayout, parent, false);
                View clickView = errorClickId == -1 ? client.errorView : client.errorView.findViewById(errorClickId);
                clickView.setOnClickListener(v -> {
                    parent.removeView(client.errorView);
                    webView.reload();
                });
            }
            webView.setWebViewClient(client);
            WebChromeClient chrome = webChromeClient != null ? webChromeClient : new WebChromeClient();
            chrome.permissionInterceptor = permissionInterceptor;
            if (indicatorHeightDp > 0) {
                ProgressBar bar = new ProgressBar(activity, null, android.R.attr.progressBarStyleHorizontal);
                if (indicatorColor != -1) {
                    bar.setProgressTintList(ColorStateList.valueOf(indicatorColor));
                }
                int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, indicatorHeightDp,
                        activity.getResources().getDisplayMetrics());
                parent.addView(bar, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
                bar.setVisibility(View.GONE);
                chrome.indicator = bar;
            }
            webView.setWebChromeClient(chrome);
            agentWeb = new AgentWeb(webView, parent);
            return this;
        }

        public Builder ready() {
            return this;
        }

        public AgentWeb get() {
            return agentWeb;
        }
    }
}
