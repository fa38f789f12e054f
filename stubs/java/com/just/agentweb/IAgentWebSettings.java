package com.just.agentweb;

import android.webkit.WebView;

/** Stand-in for AgentWeb's settings hook (com.just.agentweb is not served): applied to the WebView once it exists. */
public interface IAgentWebSettings {
    void toSetting(WebView webView);
}
