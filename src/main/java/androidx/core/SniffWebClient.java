/*
 * WebView callback that keeps per-page state in a TextFragment and watches network requests for
 * media streams. onPageStarted resets the fragment and loads the rules stored for the page's host
 * as JSON in preferences. onProgressChanged, at 100 percent, records the final URL, may inject
 * those rules, and schedules the fragment's linksCheckTask after a delay. shouldInterceptRequest
 * runs for each request off the UI thread: it copies the request's headers into the fragment, and
 * when a URL looks like an MP4 file or a playlist and is new, it builds an album entry and posts
 * it to the fragment's UI handler.
 */
package androidx.core;

import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

import com.alibaba.fastjson.JSON;
import com.velratix.video.model.DownloadEntity;
import com.velratix.video.model.RulesModel;
import com.velratix.video.utils.AppPreferences;
import com.velratix.video.utils.MyApp;

import java.util.HashMap;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

public class SniffWebClient extends WebListener {
    public final TextFragment fragment;

    public SniffWebClient(TextFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onReceivedTitle(WebView webView, String str) {
        // The title is stored on both the fragment and its tab.
        this.fragment.pageTitle = str;
        this.fragment.tab.title = str;
    }

    @Override
    public void onPageStarted(WebView webView, String str, Bitmap bitmap) {
        // The reset runs first; the rules are then replaced, and are set to null when the host has
        // no stored entry or its JSON fails to parse.
        this.fragment.resetState();
        try {
            TextFragment fragment = this.fragment;
            String host = Uri.parse(str).getHost();
            RulesModel rulesModel = null;
            // Preferences are keyed by the host name itself.
            String stringPref = AppPreferences.getStringPref(host, null);
            if (stringPref != null) {
                try {
                    rulesModel = JSON.parseObject(stringPref, RulesModel.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            fragment.rules = rulesModel;
        } catch (Exception e2) {
            e2.printStackTrace();
        }
    }

    @Override
    public void onProgressChanged(WebView webView, int i) {
        this.fragment.loadProgress = i;
        // Only the fully loaded state counts, and javascript: URLs are skipped so the address bar
        // keeps showing the real page URL.
        if (i == 100 && !webView.getUrl().startsWith("javascript:")) {
            this.fragment.currentUrl = webView.getUrl();
            this.fragment.binding.mainBinding.urlText.setText(this.fragment.currentUrl);
            this.fragment.tab.url = this.fragment.currentUrl;
            TextFragment fragment = this.fragment;
            String str = fragment.className;
            Uri parse = Uri.parse(fragment.currentUrl);
            boolean z = true;
            RulesModel rulesModel = this.fragment.rules;
            // Cached rules for the current host are applied directly while younger than 30 minutes
            if (rulesModel != null && !rulesModel.network && rulesModel.host != null && rulesModel.host.equals(parse.getHost()) && System.currentTimeMillis() - this.fragment.rules.createTime < 1800000L) {
                String str2 = this.fragment.className;
                TextFragment fragment2 = this.fragment;
                // Injection needs a rule set not flagged network whose host equals the page host
                // exactly, so a subdomain does not match. Rules created 10 minutes ago qualify;
                // rules created 40 minutes ago do not.
                fragment2.injectRules(fragment2.rules);
                z = false;
            }
            if (z) {
                String str3 = this.fragment.className;
            }
            TextFragment fragment3 = this.fragment;
            // Any pending check is cancelled first, so repeated 100 percent callbacks leave only
            // one run scheduled.
            fragment3.timeoutHandler.removeCallbacks(fragment3.linksCheckTask);
            TextFragment fragment4 = this.fragment;
            RulesModel rulesModel2 = fragment4.rules;
            // The delay is 1 second only when the rules carry js and no curl_callback; in every
            // other case, including when there are no rules, it is 3 seconds.
            if (rulesModel2 == null || rulesModel2.js == null || fragment4.rules.curl_callback != null) {
                fragment4.timeoutMs = 3000L;
            } else {
                fragment4.timeoutMs = 1000L;
            }
            fragment4.timeoutHandler.postDelayed(fragment4.linksCheckTask, fragment4.timeoutMs);
        }
    }

    @Override
    public void onReceivedIcon(WebView webView, Bitmap bitmap) {
        if (this.fragment.getActivity() != null && !this.fragment.getActivity().isFinishing() && bitmap != null) {
            gq.execute(new hj1(this, bitmap, 5));
        }
    }

    @Override
    public WebResourceResponse shouldInterceptRequest(WebView webView, WebResourceRequest webResourceRequest) {
        boolean z;
        String str;
        // With no request or URL there is nothing to inspect; returning null lets the WebView load
        // the resource normally.
        if (webResourceRequest == null || webResourceRequest.getUrl() == null) {
            str = null;
        } else {
            str = webResourceRequest.getUrl().toString();
        }
        if (str == null) {
            return null;
        }
        // Requests, or pages, whose URL contains youtube are passed through without their headers
        // or media being recorded.
        if (str.contains("youtube")) {
            return null;
        }
        String str2 = this.fragment.currentUrl;
        if (str2 != null && str2.contains("youtube")) {
            return null;
        }
        Objects.requireNonNull(MyApp.instance);
        // Both header stores are created on first use and keep growing across requests; a later
        // header with the same name overwrites the earlier value.
        if (this.fragment.tempConfig == null) {
            this.fragment.tempConfig = new JSONObject();
        }
        if (this.fragment.headers == null) {
            this.fragment.headers = new HashMap<>();
        }
        for (String str3 : webResourceRequest.getRequestHeaders().keySet()) {
            try {
                // tempConfig is written first, so when it throws, the error is printed and that
                // header is also left out of the map.
                this.fragment.tempConfig.put(str3, webResourceRequest.getRequestHeaders().get(str3));
                this.fragment.headers.put(str3, webResourceRequest.getRequestHeaders().get(str3));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // Only media stream requests are captured
        if (!TextUtils.isEmpty(str) && (str.contains(".mp4") || str.contains(".m3u") || str.contains(".m3u8"))) {
            z = true;
        } else {
            z = false;
        }
        if (z) {
            // A repeat of the last sniffed URL is ignored at once; other repeats are caught by the
            // scan of the links list below.
            if (str.equals(this.fragment.sniffedUrl)) {
                return null;
            }
            String str4 = this.fragment.className;
            this.fragment.sniffedUrl = str;
            DownloadEntity.Album album = new DownloadEntity.Album();
            album.url = str;
            // The quality is "m3u8" for any URL containing m3u8, such as .../index.m3u8?x=1, and
            // "MP4" otherwise, including plain .m3u.
            if (str.contains("m3u8")) {
                album.quality = "m3u8";
            } else {
                album.quality = "MP4";
            }
            // The album shares the fragment's header map by reference, so headers added to the
            // fragment later also appear in it.
            album.header = this.fragment.headers;
            if (this.fragment.downloadEntity.links != null && !this.fragment.downloadEntity.links.isEmpty()) {
                // The links list is scanned under the fragment's lock because this callback runs
                // off the UI thread; a link with the same URL causes the album to be dropped.
                synchronized (this.fragment.lock) {
                    for (DownloadEntity.Album album2 : this.fragment.downloadEntity.links) {
                        if (!(album2 == null || TextUtils.isEmpty(album.url) || !album2.url.equals(album.url))) {
                            return null;
                        }
                    }
                }
            }
            // Work with the new album is posted to the fragment's UI handler instead of being done
            // on this request thread.
            this.fragment.uiHandler.post(new AdapterRefreshRunnable(this, album, 5));
        }
        // Null is returned in every case, so interception only observes requests and never
        // replaces a response.
        return null;
    }
}
