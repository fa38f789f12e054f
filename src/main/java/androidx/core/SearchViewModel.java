/*
 * Holds live data for search results, rules and video lists, and requests query suggestions.
 * requestSuggestions tries the user agent sources in turn: the cached static value, the saved
 * preference, the WebView default, the http.agent system property, then a fixed string. It sends
 * the URI-encoded query to Google's suggestion endpoint, with the response going to a callback
 * that holds this model and the query.
 */
package androidx.core;

import android.app.Application;
import android.net.Uri;
import android.text.TextUtils;
import android.webkit.WebSettings;

import androidx.annotation.NonNull;

import com.velratix.video.model.RulesModel;
import com.velratix.video.model.SearchModel;
import com.velratix.video.model.VideoInfoEntity;
import com.velratix.video.utils.AppPreferences;
import com.velratix.video.utils.MyApp;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import androidx.lifecycle.MutableLiveData;

public class SearchViewModel extends CancelableCallsViewModel  {
    public MutableLiveData<SearchModel> searchLiveData = new MutableLiveData<>();
    public MutableLiveData<RulesModel> rulesLiveData = new MutableLiveData<>();
    public MutableLiveData<List<VideoInfoEntity>> videoListLiveData;
    public SearchViewModel(@NonNull Application application) {
        super(application);
        new MutableLiveData<>();
        videoListLiveData = new MutableLiveData<>();
    }


    public void requestSuggestions(String query){
        HashMap<String,String> headers = new HashMap<>();
        String userAgent = DefaultResponseCallback.userAgent;
        // Only a value read from preferences is written back to the shared static; the later
        // sources are recomputed on every call that reaches them.
        if (TextUtils.isEmpty(userAgent)){
            userAgent = AppPreferences.getStringPref("user_agent_v2",null);
            DefaultResponseCallback.userAgent = userAgent;
        }

        if (TextUtils.isEmpty(userAgent)){
            // If the WebView lookup throws, the JVM http.agent property is tried instead.
            try {
                userAgent = WebSettings.getDefaultUserAgent(MyApp.getContext());
            } catch (Exception e) {
                e.printStackTrace();
                userAgent=System.getProperty("http.agent");
            }
        }


        if (TextUtils.isEmpty(userAgent)){
            userAgent="Mozilla/5.0 (Linux; Android 8.0.0; Pixel 2 XL Build/OPD1.170816.004) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/86.0.4240.111 Mobile Safari/537.36";
        }
        headers.put("user-agent",userAgent);
        // Sends only the language code of the device locale, for example "en".
        headers.put("Accept-Language", Locale.getDefault().getLanguage());

        g5.w builder = RequestManager.getInstance().newRequest(0);
        builder.w_5.www = headers;
        // Uri.encode escapes spaces and reserved characters, so "cat videos" becomes
        // "cat%20videos".
        String url = StringHelper.concat("http://google.com/complete/search?output=toolbar&q=", Uri.encode(query));
        g5 request = builder.w_5;
        request.ww = url;
        request.wwwwwwwwwwww = new mmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmn(this, query);
        // The request is submitted only after headers, URL and callback are set on builder.w_5.
        builder.w();
    }



}
