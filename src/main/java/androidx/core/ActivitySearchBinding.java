/*
 * Holds ten views of the search screen as final fields, each assigned once from the constructor
 * argument in the same position. Two LinearLayouts, two ImageViews and two TextViews share a type,
 * so only argument order tells each pair apart. Swapping two same-typed arguments still compiles
 * but wires the wrong view.
 */
package androidx.core;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.velratix.video.widget.view.SearchHistoryView;

/**
 * Views of activity_search that SearchActivity reads: result block, keyword input, clear-history
 * and clear-input buttons, history block and list, results list and refresh layout, search and cancel.
 */
public abstract class ActivitySearchBinding extends PlainBinding {
    /**
     * This is the first of two LinearLayout fields. The other is declared after the two
     * ImageViews.
     */
    public final LinearLayout wwwwwwwwwwwwwwwwwwwwwwwwww;
    public final EditText wwwwwwwwwwwwwwwwwwwwwwwwwww;
    /**
     * Two ImageView fields in a row. Their order matches the constructor's parameters.
     */
    public final ImageView wwwwwwwwwwwwwwwwwwwwwwwwwwww;
    public final ImageView wwwwwwwwwwwwwwwwwwwwwwwwwwwww;
    public final LinearLayout wwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
    public final RecyclerView wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
    public final SearchHistoryView wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
    public final SmartRefreshLayout wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
    /**
     * The last two fields are both TextViews. They are set in the same order as the last two
     * arguments.
     */
    public final TextView wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
    public final TextView wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;

    /**
     * bindingComponent, root and localFieldCount go to PlainBinding, and the other ten arguments
     * become the fields.
     */
    public ActivitySearchBinding(Object bindingComponent, View root, int localFieldCount,
            LinearLayout wwwwwwwwwwwwwwwwwwwwwwwwww,
            EditText wwwwwwwwwwwwwwwwwwwwwwwwwww,
            ImageView wwwwwwwwwwwwwwwwwwwwwwwwwwww,
            ImageView wwwwwwwwwwwwwwwwwwwwwwwwwwwww,
            LinearLayout wwwwwwwwwwwwwwwwwwwwwwwwwwwwww,
            RecyclerView wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww,
            SearchHistoryView wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww,
            SmartRefreshLayout wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww,
            TextView wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww,
            TextView wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww) {
        // PlainBinding is initialised first, and the fields are then filled in declaration order.
        super(bindingComponent, root, localFieldCount);
        this.wwwwwwwwwwwwwwwwwwwwwwwwww = wwwwwwwwwwwwwwwwwwwwwwwwww;
        this.wwwwwwwwwwwwwwwwwwwwwwwwwww = wwwwwwwwwwwwwwwwwwwwwwwwwww;
        this.wwwwwwwwwwwwwwwwwwwwwwwwwwww = wwwwwwwwwwwwwwwwwwwwwwwwwwww;
        this.wwwwwwwwwwwwwwwwwwwwwwwwwwwww = wwwwwwwwwwwwwwwwwwwwwwwwwwwww;
        this.wwwwwwwwwwwwwwwwwwwwwwwwwwwwww = wwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
        this.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww = wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
        this.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww = wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
        this.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww = wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
        this.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww = wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
        this.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww = wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
    }
}
