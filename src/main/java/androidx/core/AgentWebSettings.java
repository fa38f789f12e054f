package androidx.core;

import android.content.Context;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;

import com.just.agentweb.IAgentWebSettings;

/**
 * The browser's WebView settings: scripts and page storage on, which the injected rules and the
 * java_obj bridge need. The WebView's user agent is kept in the "app" preferences as user_agent_v2,
 * where the suggestion requests and the downloads read it.
 */
public class AgentWebSettings implements IAgentWebSettings {
    public final Fragment fragment;

    public AgentWebSettings(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void toSetting(WebView webView) {
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        fragment.requireContext().getSharedPreferences("app", Context.MODE_PRIVATE).edit()
                .putString("user_agent_v2", settings.getUserAgentString()).apply();
    }
}
