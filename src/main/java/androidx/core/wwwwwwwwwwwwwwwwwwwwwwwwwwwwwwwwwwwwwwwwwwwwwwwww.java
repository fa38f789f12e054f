/*
 * Binds the activity_bookmarks layout. mapBindings fills a six-slot array using the five listed
 * ids. The private constructor casts slots 1 to 5, in the same order as sViewsWithIds, to the
 * ImageView, EmptyView, RecyclerView, SmartRefreshLayout and LinearLayout the base binding takes,
 * and then attaches the root.
 */
package androidx.core;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.lanlato.base.view.EmptyView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import kanju.movie.video.tv.film.zhuiju.R;

/**
 * Binds activity_bookmarks: its root carries the tag "layout/activity_bookmarks_0".
 */
public class wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww extends ActivityBookmarksBinding {
    /**
     * Reordering these ids shifts which view lands in each cast slot of the private constructor.
     */
    public static final SparseIntArray sViewsWithIds = ids(R.id.back, R.id.empty, R.id.rv, R.id.srl_home_other_child, R.id.title_layout);

    public wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(BindingOwner bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(BindingOwner bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (ImageView) bindings[1],
                (EmptyView) bindings[2],
                (RecyclerView) bindings[3],
                (SmartRefreshLayout) bindings[4],
                (LinearLayout) bindings[5]);
        attach(root);
    }
}
