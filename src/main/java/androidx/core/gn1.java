package androidx.core;

import android.view.View;

import com.velratix.video.ui.activity.SearchActivity;

/** The search button: searches the typed keyword. */
public final class gn1 implements View.OnClickListener {
    public final SearchActivity w;

    public gn1(SearchActivity activity) {
        this.w = activity;
    }

    @Override
    public void onClick(View view) {
        w(w);
    }

    /**
     * Searches the input's text from page 0, as a tap on a history entry does: the history block
     * gives way to the results and the keyword goes to the front of the history. Blank input is
     * not searched.
     */
    public static void w(SearchActivity activity) {
        String keyword = activity.binding.wwwwwwwwwwwwwwwwwwwwwwwwwww.getText().toString().trim();
        if (keyword.isEmpty()) {
            return;
        }
        activity.setKeyword(keyword);
        activity.setPage(0);
        activity.binding.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.resetNoMoreData();
        activity.binding.wwwwwwwwwwwwwwwwwwwwwwwwwwwwww.setVisibility(View.GONE);
        activity.binding.wwwwwwwwwwwwwwwwwwwwwwwwww.setVisibility(View.VISIBLE);
        activity.binding.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.addHistory(keyword);
        SearchActivity.Companion.requestSearch(activity);
    }
}
