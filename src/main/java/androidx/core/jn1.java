package androidx.core;

import com.velratix.video.ui.activity.SearchActivity;
import com.velratix.video.widget.view.SearchHistoryView;

/** A tap on a history entry: SearchHistoryView searches the entry's keyword on this screen. */
public final class jn1 implements SearchHistoryView.OnItemClickListener {
    public final SearchActivity w;

    public jn1(SearchActivity activity) {
        this.w = activity;
    }
}
