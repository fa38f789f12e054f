/*
 * Hosts an AgentWeb-backed WebView inside a fragment, with subclasses supplying the container it
 * is placed in. initView calls initAgentWeb, which builds the AgentWeb from this class's
 * WebViewClient, WebChromeClient, permission interceptor and UI controller and then keeps its
 * WebView. The fragment lifecycle callbacks pause, resume and destroy that view. Page-start,
 * request interception, title, icon and progress events go to the optional webListener, which is
 * read at each callback, so it can be assigned after the view is built. SSL errors are shown to
 * the user as a confirmation dialog.
 */
package androidx.core;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AlertDialog;

import com.just.agentweb.AgentWeb;
import com.just.agentweb.AgentWebUIControllerImplBase;
import com.just.agentweb.DefaultWebClient;
import com.just.agentweb.PermissionInterceptor;
import com.just.agentweb.WebChromeClient;
import com.just.agentweb.WebViewClient;

import kanju.movie.video.tv.film.zhuiju.R;

public abstract class BaseAgentWebFragment extends BaseFragment {
    /**
     * May stay null; every forwarding callback checks it first, so events are simply not passed on
     * until it is assigned.
     */
    public WebListener webListener;
    /**
     * Assigned by startWebView and cleared in onDestroyView, so it is null before initView and
     * after the view is destroyed.
     */
    public AgentWeb agentWeb;
    /**
     * Same view that agentWeb manages; the lifecycle overrides null-check it because it is unset
     * before initView and after onDestroyView.
     */
    public WebView webView;
    /**
     * getClass() in a field initializer returns the runtime subclass, so this holds the concrete
     * fragment's name rather than BaseAgentWebFragment.
     */
    public final String className = getClass().getName();

    @Override
    public void onDestroyView() {
        // Destroy goes through AgentWeb's lifecycle while the reference still exists; nulling both
        // fields afterwards makes the null checks in the pause and resume overrides skip the
        // destroyed view.
        if (agentWeb != null) {
            agentWeb.getWebLifeCycle().onDestroy();
        }
        agentWeb = null;
        webView = null;
        super.onDestroyView();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Only the change to hidden is handled; becoming visible again does not resume the view
        // here.
        if (hidden) {
            if (webView != null) {
                webView.onPause();
            }
        }
    }

    @Override
    public void onPause() {
        // The view is paused before the superclass call; onResume below likewise resumes it before
        // calling super.
        if (webView != null) {
            webView.onPause();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        if (webView != null) {
            webView.onResume();
        }
        super.onResume();
    }

    @Override
    public void initView() {
        new Handler(Looper.getMainLooper());
        initAgentWeb();
    }

    @Override
    public void observeData() {
    }


    /**
     * Subclasses return the ViewGroup that AgentWeb adds its WebView to; it is read once on each
     * run of startWebView.
     */
    public abstract ViewGroup getAgentWebParent();

    /**
     * startWebView must run first because it assigns agentWeb. This runs from initView, so
     * getAgentWebParent must already return the container at that point.
     */
    public void initAgentWeb() {
        startWebView();
        // Taken from AgentWeb's creator rather than created here, so pausing or resuming webView
        // acts on the view AgentWeb displays.
        webView = agentWeb.getWebCreator().getWebView();
        // Turns off overscroll effects when the page is dragged past its edges.
        webView.setOverScrollMode(WebView.OVER_SCROLL_NEVER);
    }

    /**
     * WebViewClient
     */
    public WebViewClient webViewClient = new WebViewClient() {
        @SuppressLint("WebViewClientOnReceivedSslError")
        @Override
        public void onReceivedSslError(WebView view, final SslErrorHandler handler, SslError error) {
            // A dialog is built only while the fragment has an activity that is not finishing.
            if (!(BaseAgentWebFragment.this.getActivity() == null || BaseAgentWebFragment.this.getActivity().isFinishing())) {
                final AlertDialog.Builder builder = new AlertDialog.Builder(BaseAgentWebFragment.this.getActivity());
                String message = "SSL Certificate error.";
                // Only four primary errors get specific text; any other code keeps the generic
                // sentence. For SSL_EXPIRED the final message reads "The certificate has expired.
                // Do you want to continue anyway?"
                switch (error.getPrimaryError()) {
                    case SslError.SSL_UNTRUSTED:
                        message = "The certificate authority is not trusted.";
                        break;
                    case SslError.SSL_EXPIRED:
                        message = "The certificate has expired.";
                        break;
                    case SslError.SSL_IDMISMATCH:
                        message = "The certificate Hostname mismatch.";
                        break;
                    case SslError.SSL_NOTYETVALID:
                        message = "The certificate is not yet valid.";
                        break;
                }
                message += " Do you want to continue anyway?";
                builder.setTitle("SSL Certificate Error");
                builder.setMessage(message);
                // The handler is passed to both listeners, and either choice cancels the load.
                builder.setPositiveButton("continue", new SslContinueListener(BaseAgentWebFragment.this, handler));
                builder.setNegativeButton("cancel", new SslCancelListener(BaseAgentWebFragment.this, handler));
                builder.create().show();
            }
        }

        @RequiresApi(api = 21)
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            return super.shouldOverrideUrlLoading(view, request);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            // The base handling runs before the listener is told about the new page.
            super.onPageStarted(view, url, favicon);
            if (webListener != null) {
                webListener.onPageStarted(view, url, favicon);
            }
        }

        @Nullable
        @Override
        public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
            // When a listener is set, its answer replaces the base client's entirely; a null from
            // it lets the WebView load the request itself.
            if (webListener != null) {
                return webListener.shouldInterceptRequest(view, request);
            }
            return super.shouldInterceptRequest(view, request);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
        }


        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);
        }

        @Override
        public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
            super.onReceivedHttpError(view, request, errorResponse);
        }
    };




    /**
     * Title, icon and progress reach webListener only after the base client has handled them;
     * custom-view show and hide are left to the base class.
     */
    public WebChromeClient webChromeClient = new WebChromeClient() {
        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
            if (webListener != null) {
                webListener.onReceivedTitle(view, title);
            }
        }
        @Override
        public void onReceivedIcon(WebView view, Bitmap icon) {
            super.onReceivedIcon(view, icon);
            if (webListener != null) {
                webListener.onReceivedIcon(view, icon);
            }
        }

        @Override
        public void onShowCustomView(View view, CustomViewCallback callback) {
            super.onShowCustomView(view, callback);
        }

        @Override
        public void onHideCustomView() {
            super.onHideCustomView();
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
            if (webListener != null) {
                webListener.onProgressChanged(view, newProgress);
            }
        }


    };


    /**
     * Both overrides only call the base implementation. Being an inner class, it is created in
     * startWebView through BaseAgentWebFragment.this.new.
     */
    public class AgentWebUiController extends AgentWebUIControllerImplBase {
        public AgentWebUiController(Activity activity) {
        }

        @Override
        public void onSelectItemsPrompt(WebView view, String url, String[] items, Handler.Callback callback) {
            super.onSelectItemsPrompt(view, url,items,callback);
        }

        @Override
        public void onShowMessage(String message, String from) {
            super.onShowMessage(message, from);
        }

    }


    /**
     * Intercepts every permission request made by web pages.
     */
    public PermissionInterceptor permissionInterceptor = new PermissionInterceptor() {
        @Override
        public boolean intercept(String url, String[] permissions, String action) {
            // Answers true for every url, permission list and action without looking at them.
            return true;
        }
    };



    /**
     * The web view fills the parent in both directions.
     */
    private void startWebView() {
        // The client fields passed here are field initializers, so they already exist when
        // initView reaches this call. ready().get() returns the built instance, which initAgentWeb
        // relies on being in agentWeb. STRICT_CHECK selects AgentWeb's strict security mode.
        agentWeb = AgentWeb.with(BaseAgentWebFragment.this)
                .setAgentWebParent(getAgentWebParent(), new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
                .useDefaultIndicator(-1, 3)
                .setAgentWebWebSettings(new AgentWebSettings(BaseAgentWebFragment.this))
                .setWebViewClient(webViewClient)
                .setWebChromeClient(webChromeClient)//WebChromeClient
                .setPermissionInterceptor(permissionInterceptor)
                .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)
                .setAgentWebUIController(BaseAgentWebFragment.this.new AgentWebUiController(getActivity()))
                .setMainFrameErrorView(R.layout.agentweb_error_page, -1)
                .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.ASK)//打开其他应用时，弹窗咨询用户是否前往其他应用
                .interceptUnkownUrl()//拦截找不到相关页面的Url
                .createAgentWeb()//创建AgentWeb
                .ready()
                .get();
    }
}
