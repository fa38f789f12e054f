/*
 * Data binding for the search screen: it finds its ten child views, from the content container and
 * search field through the history list and refresh layout to the search and cancel texts, and
 * passes them cast to their types to the ActivitySearchBinding base.
 */
package androidx.core;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.velratix.video.widget.view.SearchHistoryView;
import kanju.movie.video.tv.film.zhuiju.R;

/**
 * Binds activity_search: its root carries the tag "layout/activity_search_0".
 */
public class mmmmmmmmmmmmmm extends ActivitySearchBinding {
    public static final SparseIntArray sViewsWithIds = ids(R.id.content, R.id.et, R.id.ivDelete, R.id.iv_clear, R.id.llHistory, R.id.rv, R.id.searchHistory, R.id.srl_home_other_child, R.id.tvSearch, R.id.tv_cancel);

    public mmmmmmmmmmmmmm(BindingOwner bindingComponent, View root) {
        // Eleven slots: index 0 is the root and indexes 1 to 10 follow the order of the ids in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    private mmmmmmmmmmmmmm(BindingOwner bindingComponent, View root, Object[] bindings) {
        // The casts must keep that id order; swapping two ids of different view types fails with
        // ClassCastException when the layout is bound.
        super(bindingComponent, root, 0,
                (LinearLayout) bindings[1],
                (EditText) bindings[2],
                (ImageView) bindings[3],
                (ImageView) bindings[4],
                (LinearLayout) bindings[5],
                (RecyclerView) bindings[6],
                (SearchHistoryView) bindings[7],
                (SmartRefreshLayout) bindings[8],
                (TextView) bindings[9],
                (TextView) bindings[10]);
        attach(root);
    }
}
