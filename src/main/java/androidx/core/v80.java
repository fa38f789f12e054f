/*
 * Binds the fragment_downloading layout. mapBindings walks the root into an array of ten slots,
 * using sViewsWithIds to place each view that has an id. The private constructor then casts slots
 * 1 to 9 to the view types the base binding takes and attaches the root.
 */
package androidx.core;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.lanlato.base.view.EmptyView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import kanju.movie.video.tv.film.zhuiju.R;

/**
 * Binds fragment_downloading: its root carries the tag "layout/fragment_downloading_0".
 */
public class v80 extends FragmentDownloadingBinding {
    /**
     * The casts in the private constructor follow this order: three ImageViews, the EmptyView, the
     * RelativeLayout, the RecyclerView, an ImageView, the SmartRefreshLayout and the TextView.
     * Reordering the ids breaks those casts.
     */
    public static final SparseIntArray sViewsWithIds = ids(R.id.all, R.id.del, R.id.done, R.id.empty, R.id.rl_delete, R.id.rv, R.id.select_delete, R.id.srl_home_other_child, R.id.tv_select);

    public v80(BindingOwner bindingComponent, View root) {
        // 10 slots cover index 0 plus the nine listed ids at 1 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private v80(BindingOwner bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (ImageView) bindings[1],
                (ImageView) bindings[2],
                (ImageView) bindings[3],
                (EmptyView) bindings[4],
                (RelativeLayout) bindings[5],
                (RecyclerView) bindings[6],
                (ImageView) bindings[7],
                (SmartRefreshLayout) bindings[8],
                (TextView) bindings[9]);
        attach(root);
    }
}
