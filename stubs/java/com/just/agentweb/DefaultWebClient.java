package com.just.agentweb;

/**
 * Stand-in for AgentWeb's DefaultWebClient (com.just.agentweb is not served): only the choice of how a
 * link to another app is opened; WebViewClient acts on it.
 */
public final class DefaultWebClient {
    /** ASK: the user picks the app, or nothing, before a link leaves the page. */
    public enum OpenOtherPageWays { ASK }

    private DefaultWebClient() {
    }
}
