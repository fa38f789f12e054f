/*
 * Holds the five views of the bookmarks screen as final fields. The constructor sets each one
 * once, from the argument in the same position. A subclass that finds the views passes them in,
 * and callers then read the fields directly.
 */
package androidx.core;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.lanlato.base.view.EmptyView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Views of activity_bookmarks that BookmarksActivity reads: back, empty state, list, refresh
 * layout and title bar (fields named as the screen reads them).
 */
public abstract class ActivityBookmarksBinding extends PlainBinding {
    public final ImageView wwwwwwwwwwwwwwwwwwwwwwwwww;
    public final EmptyView wwwwwwwwwwwwwwwwwwwwwwwwwww;
    public final RecyclerView wwwwwwwwwwwwwwwwwwwwwwwwwwww;
    public final SmartRefreshLayout wwwwwwwwwwwwwwwwwwwwwwwwwwwww;
    public final LinearLayout wwwwwwwwwwwwwwwwwwwwwwwwwwwwww;

    /**
     * The arguments after localFieldCount map one to one, by position, onto the fields. The first
     * three go unchanged to PlainBinding.
     */
    public ActivityBookmarksBinding(Object bindingComponent, View root, int localFieldCount,
            ImageView wwwwwwwwwwwwwwwwwwwwwwwwww,
            EmptyView wwwwwwwwwwwwwwwwwwwwwwwwwww,
            RecyclerView wwwwwwwwwwwwwwwwwwwwwwwwwwww,
            SmartRefreshLayout wwwwwwwwwwwwwwwwwwwwwwwwwwwww,
            LinearLayout wwwwwwwwwwwwwwwwwwwwwwwwwwwwww) {
        // The base is set up before any field is stored. Each final field must be assigned exactly
        // once, here.
        super(bindingComponent, root, localFieldCount);
        this.wwwwwwwwwwwwwwwwwwwwwwwwww = wwwwwwwwwwwwwwwwwwwwwwwwww;
        this.wwwwwwwwwwwwwwwwwwwwwwwwwww = wwwwwwwwwwwwwwwwwwwwwwwwwww;
        this.wwwwwwwwwwwwwwwwwwwwwwwwwwww = wwwwwwwwwwwwwwwwwwwwwwwwwwww;
        this.wwwwwwwwwwwwwwwwwwwwwwwwwwwww = wwwwwwwwwwwwwwwwwwwwwwwwwwwww;
        this.wwwwwwwwwwwwwwwwwwwwwwwwwwwwww = wwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
    }
}
