/*
 * Shows one URL in a TextFragment and sends the back key through that fragment's search and web
 * state before the activity's default handling. Callers use start, which passes the URL as the
 * "url" extra. onCreate reads that extra and gives up with a toast when it is missing or empty.
 * Otherwise it clears any fragments restored by the fragment manager, wraps the URL in a TabBean
 * and attaches a fresh TextFragment to R.id.frame. The fragment is also kept in webFragment, which
 * onKeyDown reads to decide what a back press does.
 */
package com.velratix.video.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.AppUtils;
import androidx.core.FrameLayoutBinding;
import androidx.core.TextFragment;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.just.agentweb.AgentWeb;
import com.velratix.video.db.bean.TabBean;

import kanju.movie.video.tv.film.zhuiju.R;

public class WebActivity extends AppCompatActivity {
    /**
     * Set only once onCreate has attached the fragment. It stays null when onCreate stops early on
     * a missing URL, and onKeyDown then falls straight through to the default handling.
     */
    public TextFragment webFragment;

    public static void start(Context activity, String url) {
        Intent intent = new Intent(activity, WebActivity.class);
        intent.putExtra("url", url);
        activity.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayoutBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_web);
        Intent intent = getIntent();
        String url = null;
        if (intent != null) {
            url = intent.getStringExtra("url");
        }
        // Covers both a missing extra and an empty string. Returning here skips the fragment
        // setup, so the activity closes without showing any page.
        if (TextUtils.isEmpty(url)) {
            AppUtils.showToast(getString(R.string.request_fail));
            finish();
            return;
        }
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        // After recreation the fragment manager brings back earlier fragments. Removing them in
        // the same transaction that adds the new one keeps a single fragment in the frame.
        for (Fragment restored : fragmentManager.getFragments()) {
            fragmentTransaction.remove(restored);
        }
        // The URL reaches the fragment as the tab's url, inside the "tab" argument.
        TabBean tabBean = new TabBean();
        tabBean.category = getResources().getString(R.string.main_page);
        tabBean.url = url;
        TextFragment fragment = new TextFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("tab", tabBean);
        fragment.setArguments(bundle);
        webFragment = fragment;
        fragmentTransaction.add(R.id.frame, fragment);
        fragmentTransaction.commit();
    }

    // Back key first closes the fragment's open panels or goes back in the web history.
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            TextFragment fragment = this.webFragment;
            if (fragment != null) {
                boolean handled;
                // The checks run in a fixed order. An empty view shown over a loaded page returns
                // to state 3, and an empty view with no page closes the search. Only after those
                // does the code try web history, then the search list, then the main panel.
                if (!TextUtils.isEmpty(fragment.currentUrl)
                        && fragment.binding.searchBinding.emptyView.getVisibility()
                        == View.VISIBLE) {
                    fragment.showState(3);
                    handled = true;
                } else if (TextUtils.isEmpty(fragment.currentUrl)
                        && fragment.binding.searchBinding.emptyView.getVisibility()
                        == View.VISIBLE) {
                    fragment.closeSearch();
                    handled = true;
                } else {
                    boolean empty = TextUtils.isEmpty(fragment.currentUrl);
                    handled = false;
                    boolean canGoBack;
                    if (!empty
                            && fragment.binding.searchBinding.emptyView.getVisibility()
                            == View.VISIBLE || TextUtils.isEmpty(fragment.currentUrl)
                            && fragment.binding.searchBinding.emptyView.getVisibility()
                            == View.VISIBLE) {
                        canGoBack = true;
                    } else {
                        AgentWeb agentWeb = fragment.agentWeb;
                        // A missing AgentWeb, web creator or WebView counts as having no history,
                        // so the search-list and main-panel checks run instead.
                        canGoBack = agentWeb != null && agentWeb.getWebCreator() != null
                                && fragment.agentWeb.getWebCreator().getWebView() != null
                                ? fragment.agentWeb.getWebCreator().getWebView().canGoBack() : false;
                    }
                    if (canGoBack) {
                        AgentWeb agentWeb = fragment.agentWeb;
                        if (agentWeb != null && agentWeb.getWebCreator() != null
                                && fragment.agentWeb.getWebCreator().getWebView() != null) {
                            fragment.agentWeb.getWebCreator().getWebView().goBack();
                        }
                        handled = true;
                    } else if (fragment.searchAdapter.getItemCount() > 0
                            && fragment.binding.mainBinding.constraintRoot.getVisibility()
                            == View.GONE) {
                        fragment.showState(1);
                        fragment.binding.mainBinding.constraintRoot.setVisibility(View.VISIBLE);
                        handled = true;
                    } else if (fragment.binding.mainBinding.constraintRoot.getVisibility()
                            == View.VISIBLE) {
                        fragment.closeSearch();
                        handled = true;
                    }
                }
                // Returning true consumes the key. Any case left unhandled reaches super, where
                // the default back handling applies.
                if (handled) {
                    return true;
                }
            }
        }
        return super.onKeyDown(keyCode, event);
    }
}
