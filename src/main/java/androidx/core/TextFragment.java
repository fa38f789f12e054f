/*
 * Hosts a web view that loads a searched or given address, switches the screen among three states,
 * and gathers video details for a download record. initView wires the views and loads the tab's
 * address, and observeData hooks the view model's live data and the web client. Whenever loadPage
 * loads an http address, it calls resetState, so rules, headers, params and the download record
 * start fresh for each page. Page scripts call back through JsBridge, registered as java_obj in
 * state 3, to send network requests and to fill in title, cover and duration. The lock keeps those
 * writes apart from a reset, because bridge calls arrive off the main thread.
 */
package androidx.core;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextUtils;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.velratix.video.db.bean.TabBean;
import com.velratix.video.model.DownloadEntity;
import com.velratix.video.model.RulesModel;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import kanju.movie.video.tv.film.zhuiju.R;

import org.json.JSONObject;

public class TextFragment extends BaseAgentWebFragment {
    /**
     * Value that resetState gives loadProgress for a new page; pushJsParams only runs once
     * loadProgress reaches 100.
     */
    public static final int PROGRESS_NONE = 0;
    public WebTabBinding binding;
    public SearchViewModel viewModel;
    /**
     * Monitor shared by setVideoInfo and resetState, so a bridge call sees either the old page's
     * fields or the new ones, never a mix.
     */
    public final Object lock = new Object();
    public ChoiceHolder historyAdapter;
    public TabBean tab;
    public String pageTitle;
    public String currentUrl;
    /** The last media address SniffWebClient recorded; the same one again is skipped. */
    public String sniffedUrl;

    //下载嗅探
    public DownloadEntity downloadEntity;
    /**
     * Cleared by applySearchText and resetState; when its links list is non-empty, linksCheckTask
     * returns before applyTitle.
     */
    public DownloadEntity savedEntity;
    public int loadProgress;
    /**
     * Keys map to raw strings that pushJsParams Base64-encodes before handing them to
     * JsInjectTask; resetState recreates the map empty.
     */
    public Map<String, String> extraParams = new HashMap<>();
    /**
     * Concatenated into the page by injectRules as temp_config, so an empty object gives {} and a
     * field never reset gives null.
     */
    public JSONObject tempConfig;
    public HashMap<String, String> headers;
    public String videoTitle;
    public String videoCover;
    public String videoDuration;
    public String videoExtra;
    public RulesModel rules;

    public VideoAdapter searchAdapter;
    /**
     * Main-looper handler that injectRules uses to delay pushJsParams by 300 ms.
     */
    public Handler uiHandler = new Handler(Looper.getMainLooper());

    public long timeoutMs = 4000;
    public Handler timeoutHandler = new Handler(Looper.getMainLooper());
    public Runnable linksCheckTask = new Runnable() {
        @Override
        public void run() {
            //如果 fragment 被销毁，不执行
            if (isDetached() || getActivity() == null) return;
            if (savedEntity != null && savedEntity.links != null && !savedEntity.links.isEmpty()) {
                return;
            }
            applyTitle();
        }
    };

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with attachToRoot false because the fragment manager attaches the returned root
        // itself.
        binding = (WebTabBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_web_tab, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void initView() {
        Handler uiHandler = new Handler(Looper.getMainLooper());
        // The web view is built first, so the applySearchText call below finds agentWeb already
        // set.
        initAgentWeb();

        Bundle args = getArguments();
        if (args != null) {
            tab = args.getParcelable("tab");
        }
        // An empty TabBean stands in when no tab argument was passed, so the tab.url check below
        // can't hit null.
        if (tab == null) tab = new TabBean();

        TabPagerAdapter adapter = new TabPagerAdapter(getChildFragmentManager());
        binding.mainBinding.viewPager.setAdapter(adapter);
        binding.mainBinding.tabLayout.setupWithViewPager(binding.mainBinding.viewPager);

        searchAdapter = new VideoAdapter(getActivity(), null);
        searchAdapter.onItemClickListener = new RankListUpdater(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.mainBinding.recyclerView.setLayoutManager(layoutManager);
        binding.mainBinding.recyclerView.setAdapter(searchAdapter);
        binding.mainBinding.urlText.setOnClickListener(new BackClickListener(this, 5));
        binding.mainBinding.frameLeft.setOnClickListener(new ClearClickListener2(this, 3));
        binding.mainBinding.frameRight.setOnClickListener(new MovieActionClickListener(this, 3));
        binding.searchBinding.historyRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        historyAdapter = new ChoiceHolder(getActivity(), null, new ChoiceCallbackOwner(this, 7));
        binding.searchBinding.historyRecyclerView.setAdapter(historyAdapter);
        binding.searchBinding.constraintTop.setOnClickListener(new ActionClickListener2(this, 9));
        binding.searchBinding.constraintBottom.setOnClickListener(new ActionClickListener(this, 8));
        binding.searchBinding.clearButton.setOnClickListener(new ClearClickListener(this, 8));
        binding.searchBinding.searchInput.setOnEditorActionListener(new SearchActionListener(this));
        binding.searchBinding.searchInput.addTextChangedListener(new SearchTextWatcher(this));
        // State 1 shows the search header and clears currentUrl before any address is loaded.
        showState(1);

        // A tab that carries an address skips the empty header, enters state 3 and loads it at
        // once.
        if (!TextUtils.isEmpty(tab.url)) {
            applySearchText(tab.url);
        }
        // viewModel is only assigned here, so observeData must run after initView or it
        // dereferences null.
        ViewModelProvider viewModelProvider = new ViewModelProvider(this);
        viewModel = viewModelProvider.get(SearchViewModel.class);
    }

    @Override
    public void observeData() {
        viewModel.videoListLiveData.observe(this, new RankListUpdater(this));
        viewModel.searchLiveData.observe(this, new FailureCallback(this));
        viewModel.rulesLiveData.observe(this, new CallbackDispatcher(this, 6));
        webListener = new SniffWebClient(this);
    }

    @Override
    public ViewGroup getAgentWebParent() {
        return binding.mainBinding.frameContainer;
    }

    /**
     * Builds one HTTP call from page-supplied arguments and sends it through RequestManager; the
     * response goes to a callback that carries function_name, and each branch gives
     * CallbackAdapter2 a different tag. Only post_type is read from the post JSON. A method other
     * than post or get sends nothing, and any parse error, such as invalid post or data JSON, is
     * caught and printed.
     */
    public void sendRequest(String method, String url, Map<String, String> headers, String data, String function_name, String post) {
        try {
            JSONObject postJson = null;
            if (!TextUtils.isEmpty(post)) {
                postJson = new JSONObject(post);
            }

            // Checked after post is parsed, so a malformed post string is reported even when no
            // method is given.
            if (TextUtils.isEmpty(method)) return;

            if ("post".equalsIgnoreCase(method)) {
                // post_type json sends data as the raw body string; any other post_type, or no
                // post at all, parses data into a key/value map, e.g. {"q":"a"} becomes q=a.
                if (postJson != null && "json".equals(postJson.optString("post_type"))) {
                    //raw json 传参
                    g5.w builder = RequestManager.getInstance()
                            .newRequest(1);
                    g5 request = builder.w_5;
                    request.www = headers;
                    request.wwwwww = data;
                    request.ww = url;
                    request.wwwwwwwwwwww = new mmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmn(this, function_name);
                    request.wwwwwwwwwwwww = new CallbackAdapter2(this, 5);
                    builder.w();
                } else {
                    Map<String, String> params = new HashMap<>();
                    if (!TextUtils.isEmpty(data)) {
                        // If data can't be parsed as a string map, the exception lands in the
                        // catch below and nothing is sent.
                        params = JSON.parseObject(data, new TypeReference<Map<String, String>>() {
                        });
                    }
                    g5.w builder = RequestManager.getInstance()
                            .newRequest(1);
                    g5 request = builder.w_5;
                    request.www = headers;
                    request.wwww = params;
                    request.ww = url;
                    request.wwwwwwwwwwww = new mmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmn(this, function_name);
                    request.wwwwwwwwwwwww = new CallbackAdapter2(this, 7);
                    builder.w();
                }
            } else if ("get".equalsIgnoreCase(method)) {
                // Get uses newRequest(0), while both post forms use newRequest(1); no body or
                // params are set here.
                g5.w builder = RequestManager.getInstance()
                        .newRequest(0);
                g5 request = builder.w_5;
                request.www = headers;
                request.ww = url;
                request.wwwwwwwwwwww = new mmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmn(this, function_name);
                request.wwwwwwwwwwwww = new CallbackAdapter2(this, 3);
                builder.w();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Empties the search screen, destroys the web view and finishes the host activity. Nulling
     * agentWeb and webView makes a later loadPage or showState(3) rebuild them through
     * initAgentWeb.
     */
    public void closeSearch() {
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }

        binding.searchBinding.searchInput.setText(Editable.Factory.getInstance().newEditable(""));
        binding.mainBinding.urlText.setText(getString(R.string.home_search_hint));
        binding.mainBinding.urlText.setTextColor(ContextCompat.getColor(
                getActivity(), R.color.hint_color
        ));
        showState(1);

        // Setting items to null and notifying drops every search result row.
        searchAdapter.items = null;
        searchAdapter.notifyDataSetChanged();

        if (agentWeb != null) {
            // The lifecycle is destroyed here because both references are dropped right after and
            // can't reach it again.
            agentWeb.getWebLifeCycle().onDestroy();
        }
        agentWeb = null;
        webView = null;
        getActivity().finish();
    }

    @SuppressLint("JavascriptInterface")
    public final void showState(int type) {
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        if (type == 0) {
            throw new NullPointerException();
        }

        switch (type) {
            case 2:
                binding.mainBinding.frameLoading.setVisibility(View.GONE);
                binding.searchBinding.emptyView.setVisibility(View.VISIBLE);
                this.historyAdapter.items = null;
                this.historyAdapter.notifyDataSetChanged();
                break;
            case 1:
                binding.mainBinding.frameLoading.setVisibility(View.VISIBLE);
                binding.mainBinding.lottieLoading.setVisibility(View.GONE);
                binding.mainBinding.constraintHeader.setVisibility(View.VISIBLE);
                binding.mainBinding.frameAd.setVisibility(View.GONE);
                binding.searchBinding.emptyView.setVisibility(View.GONE);
                // Cleared so the header state never keeps the previous page's address.
                currentUrl = "";
                break;
            case 3:
                binding.mainBinding.frameLoading.setVisibility(View.VISIBLE);
                binding.mainBinding.lottieLoading.setVisibility(View.VISIBLE);
                binding.mainBinding.constraintHeader.setVisibility(View.GONE);
                binding.mainBinding.frameAd.setVisibility(View.GONE);
                binding.searchBinding.emptyView.setVisibility(View.GONE);
                // closeSearch nulls webView, so state 3 rebuilds it before registering the bridge.
                if (webView == null) {
                    initAgentWeb();
                }
                // applySearchText enters this state before loadPage, which matters because an
                // added interface is only seen by pages loaded after it.
                webView.addJavascriptInterface(new JsBridge(), "java_obj");
                break;
        }
    }

    /**
     * Rejects an empty query, formats it with TextHelper and passes the result to applySearchText,
     * which formats it again.
     */
    public void search(String searchText) {
        if (TextUtils.isEmpty(searchText)) {
            return;
        }
        // TextHelper.instance is created on first use; both this method and applySearchText check
        // it for null.
        if (TextHelper.instance == null) {
            TextHelper.instance = new TextHelper();
        }
        applySearchText(TextHelper.instance.formatUrl(searchText));
    }

    /**
     * Enters state 3 first so the bridge exists before the load, shows the formatted address in
     * urlText, drops savedEntity, then loads the address.
     */
    public void applySearchText(String searchText) {
        showState(3);
        if (TextHelper.instance == null) {
            TextHelper.instance = new TextHelper();
        }
        String query = TextHelper.instance.formatUrl(searchText);
        binding.mainBinding.urlText.setText(query);
        savedEntity = null;
        loadPage(query);
    }

    /**
     * Page scripts call these methods on a WebView background thread, not the main thread, which
     * is why UI work goes through runOnUiThread and field writes take lock.
     */
    public class JsBridge {
        @JavascriptInterface
        @SuppressLint("LogNotTimber")
        public void nativeRequest(String method, String url, String header, String data, String function_name, String post) {
            // Only a page whose host has the app's rules (SniffWebClient) gets requests sent for it.
            if (rules == null) {
                return;
            }
            try {
                // An empty header string leaves an empty map rather than null, so sendRequest
                // always receives a map.
                Map<String, String> headers = new HashMap<>();
                if (!TextUtils.isEmpty(header)) {
                    headers = JSON.parseObject(header, new TypeReference<Map<String, String>>() {
                    });
                }

                sendRequest(method, url, headers, data, function_name, post);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @JavascriptInterface
        public void setVideoInfo(String videoTitle, String videoCover, String videoDuration) {
            synchronized (lock) {
            TextFragment.this.videoTitle = videoTitle;
            TextFragment.this.videoCover = videoCover;
            TextFragment.this.videoDuration = videoDuration;
            if (downloadEntity != null) {
                if (TextUtils.isEmpty(downloadEntity.title)) {
                    downloadEntity.title = TextFragment.this.videoTitle;
                }
                if (TextUtils.isEmpty(downloadEntity.cover)) {
                    downloadEntity.cover = TextFragment.this.videoCover;
                }
                if (TextUtils.isEmpty(downloadEntity.duration)) {
                    downloadEntity.duration = TextFragment.this.videoDuration;
                }
            }
            if (savedEntity != null) {
                if (TextUtils.isEmpty(savedEntity.title)) {
                    savedEntity.title = TextFragment.this.videoTitle;
                }
                if (TextUtils.isEmpty(savedEntity.cover)) {
                    savedEntity.cover = TextFragment.this.videoCover;
                }
                if (TextUtils.isEmpty(savedEntity.duration)) {
                    savedEntity.duration = TextFragment.this.videoDuration;
                }
            }
            }
        }

        @JavascriptInterface
        public void showDescription(String description) {
            // Skipped once the activity is gone; DescriptionTask shows the text on the main
            // thread.
            if (getActivity() == null || getActivity().isFinishing()) return;
            getActivity().runOnUiThread(new DescriptionTask(this, description, 6));
        }

        @JavascriptInterface
        public void getIframeContent(String url) {
        }

        @JavascriptInterface
        public void showFail(String message) {
            // A page failure leads only to applyTitle; the message does not change the result.
            applyTitle();
        }
    }

    /**
     * Loads url, first building the web view if either reference is missing. Only addresses
     * starting with http reset per-page state and become currentUrl; javascript: strings like
     * those from injectRules leave both alone, so an injection keeps the current page's rules and
     * params.
     */
    public void loadPage(String url) {
        if (agentWeb == null || webView == null) {
            initAgentWeb();
        }

        agentWeb.getUrlLoader().loadUrl(url);

        // A detached fragment returns here after loading, skipping the reset and the color change.
        if (getActivity() == null) return;

        if (url != null && url.startsWith("http")) {
            resetState();
            currentUrl = url;
        }

        binding.mainBinding.urlText.setTextColor(ContextCompat.getColor(
                getActivity(), R.color.url_color
        ));
    }

    /**
     * Runs in order: defines temp_config from tempConfig, defines requestCallback from
     * rules.curl_callback and runs rules.js inside sayHi, then pushes extraParams after 300 ms.
     * pushJsParams returns unless loadProgress is 100, so the params only reach a page that has
     * finished loading by then.
     */
    public final void injectRules(RulesModel rules) {
        loadPage("javascript: var temp_config=" + tempConfig + ";");
        loadPage("javascript: function requestCallback(response,action){" + rules.curl_callback + "}; function sayHi(){" + rules.js + "} sayHi();");
        uiHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                pushJsParams();
            }
        }, 300);
    }

    /**
     * Replaces the download record's title with pageTitle only when that record has at least one
     * link; otherwise nothing changes.
     */
    public final void applyTitle() {
        if (getActivity() == null || getActivity().isFinishing()) return;
        if (downloadEntity != null && downloadEntity.links != null && !downloadEntity.links.isEmpty()) {
            downloadEntity.title = pageTitle;
        }
    }

    /**
     * 将args参数传入js中
     */
    public final void pushJsParams() {
        // Any failed condition, including a page below 100 percent, skips the whole push, and
        // nothing here tries again.
        if (extraParams == null || getActivity() == null || getActivity().isFinishing() || loadProgress != 100) {
            return;
        }
        for (String key : extraParams.keySet()) {
            String paramObject = extraParams.get(key);
            if (paramObject == null) {
                continue;
            }
            // NO_WRAP keeps the encoding free of line breaks; for example the value "ab" becomes
            // "YWI=".
            final String encoded = Base64.encodeToString(paramObject.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
            // Each key is posted separately to the main thread with its encoded value; HashMap
            // gives no fixed key order.
            getActivity().runOnUiThread(new JsInjectTask(this, encoded, key, 2));

        }
    }

    /**
     * Starts a new page with a blank DownloadEntity, an empty config, headers and params, and no
     * rules, page title or video details.
     */
    public final void resetState() {
        synchronized (lock) {
        savedEntity = null;
        videoExtra = null;
        downloadEntity = new DownloadEntity();
        // rules stays null until set again, and while it is null JsBridge.nativeRequest sends
        // nothing for the new page.
        rules = null;
        loadProgress = PROGRESS_NONE;
        tempConfig = new JSONObject();
        headers = new HashMap<>();
        videoTitle = null;
        videoCover = null;
        videoDuration = null;
        extraParams = new HashMap<>();
        pageTitle = null;
        }
    }
}
