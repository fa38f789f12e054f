package androidx.core;

import android.text.TextUtils;

import com.google.android.exoplayer2.util.ListenerSet;
import com.velratix.video.model.SearchModel;

import java.util.ArrayList;
import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Two unrelated callbacks share the stored pair: the listener event forwards a callback and item
 * to two listener methods, the second with the fixed value 2, and onResponse turns suggestion XML
 * into a SearchModel posted to the view model's LiveData under the searched keyword.
 */
public final class mmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmn implements ListenerSet.Event, RawResponseCallback {
    public final Object target;
    public final Object argument;

    public mmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmn(Object target, Object argument) {
        this.target = target;
        this.argument = argument;
    }

    @Override
    public void invoke(Object o) {
        mmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmn.w listenerCallback = (mmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmn.w) this.target;
        lp item = (lp) this.argument;
        mmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmn listener = (mmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmn) o;
        listener.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(listenerCallback, item);
        listener.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(listenerCallback, 2,
                item);
    }

    @Override
    public void onResponse(String s) {
        SearchViewModel searchViewModel = (SearchViewModel) this.target;
        String keyword = (String) this.argument;
        Objects.requireNonNull(searchViewModel);
        // An empty response returns without posting anything, so observers receive no new value.
        if (TextUtils.isEmpty(s)) {
            return;
        }
        ArrayList<qn1> list = new ArrayList<>();
        // The suggestion XML is reduced to entries separated by "##".
        for (String entry : s.replace("<?xml version=\"1.0\"?><toplevel>", "").replace("</toplevel>", "").replace("<CompleteSuggestion><suggestion data=\"", "").replace("\"/></CompleteSuggestion>", "##").split("##")) {
            if (!TextUtils.isEmpty(entry)) {
                if (!entry.trim().isEmpty()) {
                    // The pattern is anchored at both ends, so find() yields either the whole
                    // entry or nothing: an entry with any character outside the allowed set
                    // becomes empty and is dropped at the isEmpty check, while an all-whitespace
                    // entry skips this filter.
                    Matcher matcher = Pattern.compile("^[\\u4e00-\\u9fa5_a-zA-Z0-9 \\s·~！@#￥%…&*（）—\\-+=【】{}、|；‘’：“”《》？，。`!$^()\\[\\]\\\\;\':\",./<>?]+$").matcher(entry);
                    StringBuilder sb = new StringBuilder();
                    while (matcher.find()) {
                        sb.append(matcher.group());
                    }
                    entry = sb.toString();
                }
                // The &#39; entity is decoded only after the character filter has run.
                String text = entry.replace("&#39;", "'");
                if (!TextUtils.isEmpty(text)) {
                    qn1 suggestion = new qn1();
                    suggestion.w = text;
                    list.add(suggestion);
                }
            }
        }
        SearchModel searchModel = new SearchModel();
        searchModel.keyword = keyword;
        searchModel.list = list;
        searchViewModel.searchLiveData.postValue(searchModel);
    }
}
