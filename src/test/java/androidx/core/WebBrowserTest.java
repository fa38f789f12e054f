package androidx.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.net.http.SslCertificate;
import android.net.http.SslError;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import androidx.appcompat.app.AlertDialog;

import com.velratix.video.model.DownloadEntity;
import com.velratix.video.ui.activity.WebActivity;
import com.velratix.video.utils.AppPreferences;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import standin.StandInServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWebView;

/**
 * The in-app browser on a stand-in server page, opened through WebActivity.start. Robolectric's WebView
 * loads nothing, so the test does what WebView does for a page: it keeps the history, reports the page
 * start and end, and hands each resource the page names to shouldInterceptRequest.
 */
@RunWith(RobolectricTestRunner.class)
public class WebBrowserTest {
    private String base;
    private WebActivity activity;
    private TextFragment fragment;
    private WebView webView;

    @Before
    public void setUp() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        base = StandInServer.start();
        context.getSharedPreferences("app", Context.MODE_PRIVATE).edit().putString("api_host", base).commit();
        // The app's client, kept to this machine.
        JsonHttpClient.INSTANCE.httpClient = JsonHttpClient.INSTANCE.httpClient.newBuilder().addInterceptor(chain -> {
            if (!chain.request().url().host().equals("127.0.0.1")) {
                throw new IOException("not this machine");
            }
            return chain.proceed(chain.request());
        }).build();
    }

    private void open(String url) {
        WebActivity.start(RuntimeEnvironment.getApplication(), url);
        // The intent start fired is taken from the application's record of started activities, so
        // the activity is built with exactly the extras start put in.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        activity = Robolectric.buildActivity(WebActivity.class, intent).setup().get();
        fragment = activity.webFragment;
        webView = fragment.webView;
    }

    /** What WebView does for a loaded page: history, start, every src/href it requests, title, end. */
    private void pageLoads(String url) throws IOException {
        ShadowWebView shadow = shadowOf(webView);
        // The entry is pushed by hand, before the client hears of the page, so the WebView's
        // history holds it.
        shadow.pushEntryToHistory(url);
        shadow.getWebViewClient().onPageStarted(webView, url, null);
        String html;
        try (InputStream in = new URL(url).openStream()) {
            html = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        Matcher src = Pattern.compile("(?:src|href)=\"([^\"]+)\"").matcher(html);
        while (src.find()) {
            shadow.getWebViewClient().shouldInterceptRequest(webView, request(Uri.parse(url).buildUpon()
                    .encodedPath(src.group(1)).build().toString()));
        }
        Matcher title = Pattern.compile("<title>(.*?)</title>").matcher(html);
        // The first title element's text goes to the chrome client; a page without one reports its
        // URL as title.
        shadow.getWebChromeClient().onReceivedTitle(webView, title.find() ? title.group(1) : url);
        shadow.getWebChromeClient().onProgressChanged(webView, 100);
        shadow.getWebViewClient().onPageFinished(webView, url);
        // Runs whatever the clients posted to the main looper before the test reads the fragment.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static WebResourceRequest request(String url) {
        // A subresource request: not main frame, no redirect, no gesture, GET, with a fixed
        // Referer that the media finder must carry into what it records.
        return new WebResourceRequest() {
            public Uri getUrl() {
                return Uri.parse(url);
            }

            public boolean isForMainFrame() {
                return false;
            }

            public boolean isRedirect() {
                return false;
            }

            public boolean hasGesture() {
                return false;
            }

            public String getMethod() {
                return "GET";
            }

            public Map<String, String> getRequestHeaders() {
                return Collections.singletonMap("Referer", "http://127.0.0.1/");
            }
        };
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        // Same bound as the other tests: 1000 rounds of idle plus 10 ms, about 10 s.
        for (int i = 0; i < 1000 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue("nothing came", done.getAsBoolean());
    }

    private boolean back() {
        // Only the down event's result is returned; the up event is sent as well so handling on
        // either half runs.
        boolean handled = activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        return handled;
    }

    @Test
    public void browsesFindsMediaSuggestsSearchesCopiesSharesReloadsAndGoesBack() throws Exception {
        String page = base + "/page/101";
        // The app holds rules for this host, cached as it caches those it is sent.
        AppPreferences.setStringPref("127.0.0.1", "{\"host\":\"127.0.0.1\",\"js\":\"\",\"curl_callback\":\"\",\"createTime\":"
                + System.currentTimeMillis() + "}");
        open(page);
        ShadowWebView shadow = shadowOf(webView);
        // open must have loaded the page into the WebView, and after the load the address bar
        // shows it.
        assertEquals(page, shadow.getLastLoadedUrl());
        pageLoads(page);
        assertEquals(page, fragment.binding.mainBinding.urlText.getText().toString());
        // Film 101 plays from an m3u8 and an mp4 source; both are found.
        List<String> found = new ArrayList<>();
        for (DownloadEntity.Album album : fragment.downloadEntity.links) {
            found.add(album.quality + " " + album.url);
        }
        // Order and labels both count: the m3u8 source is listed first with quality m3u8, the mp4
        // second with MP4.
        assertEquals(List.of("m3u8 " + base + "/media/101/0/0.m3u8", "MP4 " + base + "/media/101/1/0.mp4"), found);
        assertEquals(View.VISIBLE, fragment.binding.mainBinding.downloadButton.getVisibility());

        // The rules' script asks the server through java_obj; the answer goes back into the page.
        ((TextFragment.JsBridge) shadow.getJavascriptInterface("java_obj"))
                .nativeRequest("get", base + "/video/types", null, null, "types", null);
        // The answer is handed back by loading a javascript: URL; the fifth argument, "types",
        // comes back as the last argument of requestCallback.
        await(() -> shadow.getLastLoadedUrl().startsWith("javascript:requestCallback("));
        assertTrue(shadow.getLastLoadedUrl().endsWith(",\"types\");"));

        // The address bar opens the address box; typing shows the server's suggestions.
        fragment.binding.mainBinding.urlText.performClick();
        assertEquals(View.VISIBLE, fragment.binding.searchBinding.emptyView.getVisibility());
        fragment.binding.searchBinding.searchInput.setText("harbor");
        await(() -> fragment.historyAdapter.getItemCount() > 0);
        // The first suggestion's w holds the matching film's name.
        assertEquals("Harbor Lights", fragment.historyAdapter.items.get(0).w);

        fragment.binding.searchBinding.constraintBottom.performClick();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        // constraintBottom copies the current page address to the clipboard; constraintTop shares
        // it through a chooser, whose EXTRA_INTENT carries the text.
        assertEquals(page, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        fragment.binding.searchBinding.constraintTop.performClick();
        Intent share = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(page, share.getStringExtra(Intent.EXTRA_TEXT));

        // Back closes the address box; then typed words are searched.
        assertTrue(back());
        assertEquals(View.GONE, fragment.binding.searchBinding.emptyView.getVisibility());
        fragment.binding.mainBinding.urlText.performClick();
        fragment.binding.searchBinding.searchInput.setText("harbor lights");
        fragment.binding.searchBinding.searchInput.onEditorAction(EditorInfo.IME_ACTION_GO);
        // The space in the typed words is encoded as %20 in the search URL.
        String search = "https://www.google.com/search?q=harbor%20lights";
        assertEquals(search, shadow.getLastLoadedUrl());
        assertEquals(View.GONE, fragment.binding.searchBinding.emptyView.getVisibility());
        // The shadow loads nothing, so the search entry is added to history by hand for the back
        // checks.
        shadow.pushEntryToHistory(search);

        fragment.binding.mainBinding.frameRight.performClick();
        // The shadow counts reload calls; one tap on frameRight must make exactly one.
        assertEquals(1, shadow.getReloadInvocations());

        // Back goes back in the page history, then closes the browser.
        assertTrue(back());
        assertEquals(page, webView.getUrl());
        assertFalse(activity.isFinishing());
        back();
        assertTrue(activity.isFinishing());
    }

    /** A page of a host without rules has no request sent for it; a failed certificate check is never passed. */
    @Test
    public void pagesWithoutRulesSendNothingAndCertificateErrorsAreNotPassed() throws Exception {
        // Synchronized because the interceptor runs on OkHttp's threads while the test reads the
        // list on its own.
        List<String> asked = Collections.synchronizedList(new ArrayList<>());
        JsonHttpClient.INSTANCE.httpClient = JsonHttpClient.INSTANCE.httpClient.newBuilder().addInterceptor(chain -> {
            asked.add(chain.request().url().encodedPath());
            return chain.proceed(chain.request());
        }).build();
        String page = base + "/page/101";
        open(page);
        pageLoads(page);
        ShadowWebView shadow = shadowOf(webView);
        ((TextFragment.JsBridge) shadow.getJavascriptInterface("java_obj"))
                .nativeRequest("get", base + "/video/types", null, null, "types", null);
        // Real time for any request to go out, then the main looper is idled; neither the path nor
        // a callback URL may appear.
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(asked.contains("/video/types"));
        assertFalse(shadow.getLastLoadedUrl().startsWith("javascript:requestCallback("));

        // The page's certificate has expired; the user taps continue.
        List<String> answers = new ArrayList<>();
        SslErrorHandler handler = new SslErrorHandler() {
            @Override
            public void proceed() {
                answers.add("proceed");
            }

            @Override
            public void cancel() {
                answers.add("cancel");
            }
        };
        shadow.getWebViewClient().onReceivedSslError(webView, handler, new SslError(SslError.SSL_EXPIRED,
                new SslCertificate("127.0.0.1", "127.0.0.1", new Date(0), new Date(0)), page));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("cancel"), answers);
    }

    /** Only .mp4 and .m3u8 requests count, each address once, none on or from YouTube; headers go along. */
    @Test
    public void mediaFinderRecordsEachMediaAddressOnce() throws Exception {
        open(base + "/page/102");
        // The fragment's webListener is the media finder; currentUrl stands for the page the
        // requests come from.
        SniffWebClient finder = (SniffWebClient) fragment.webListener;
        fragment.currentUrl = base + "/page/102";
        // Seven requests: the css and png are ignored, the second m3u8 and mp4 repeat earlier
        // ones, and the mp4 on youtube.com is dropped, leaving two links.
        for (String url : new String[]{base + "/style.css", base + "/a/index.m3u8?t=1", base + "/b.mp4",
                base + "/b.mp4", base + "/a/index.m3u8?t=1", "https://youtube.com/v.mp4", base + "/logo.png"}) {
            finder.shouldInterceptRequest(webView, request(url));
        }
        shadowOf(Looper.getMainLooper()).idle();
        List<DownloadEntity.Album> links = fragment.downloadEntity.links;
        assertEquals(2, links.size());
        assertEquals("m3u8", links.get(0).quality);
        assertEquals(base + "/b.mp4", links.get(1).url);
        assertEquals("MP4", links.get(1).quality);
        // The Referer from the request is kept on the recorded link.
        assertEquals("http://127.0.0.1/", links.get(1).header.get("Referer"));

        // When the page itself is on YouTube, even a local mp4 is not recorded.
        fragment.currentUrl = "https://m.youtube.com/watch";
        finder.shouldInterceptRequest(webView, request(base + "/c.mp4"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, fragment.downloadEntity.links.size());
    }
}
