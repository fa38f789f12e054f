package androidx.core;

import android.view.View;

import com.velratix.video.ui.activity.SearchActivity;

/** The input's clear button: empties the keyword (in1 then brings the history back). */
public final class hn1 implements View.OnClickListener {
    public final SearchActivity w;

    public hn1(SearchActivity activity) {
        this.w = activity;
    }

    @Override
    public void onClick(View view) {
        w.binding.wwwwwwwwwwwwwwwwwwwwwwwwwww.setText("");
    }
}
