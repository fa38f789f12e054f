package androidx.core;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.lanlato.base.view.EmptyView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Views of fragment_downloading that DownloadingFragment and its tasks read: the select-all,
 * delete and done buttons, the empty state, the edit bar, the list and its refresh layout, the
 * enter-edit button and the selected count.
 */
public abstract class FragmentDownloadingBinding extends PlainBinding {
    public final ImageView clearButton;
    public final ImageView editButton;
    public final ImageView actionButton;
    public final EmptyView emptyView;
    public final RelativeLayout editBar;
    public final RecyclerView recyclerView;
    public final ImageView cancelButton;
    public final SmartRefreshLayout refreshLayout;
    public final TextView historyCountView;

    public FragmentDownloadingBinding(Object bindingComponent, View root, int localFieldCount,
            ImageView clearButton,
            ImageView editButton,
            ImageView actionButton,
            EmptyView emptyView,
            RelativeLayout editBar,
            RecyclerView recyclerView,
            ImageView cancelButton,
            SmartRefreshLayout refreshLayout,
            TextView historyCountView) {
        super(bindingComponent, root, localFieldCount);
        this.clearButton = clearButton;
        this.editButton = editButton;
        this.actionButton = actionButton;
        this.emptyView = emptyView;
        this.editBar = editBar;
        this.recyclerView = recyclerView;
        this.cancelButton = cancelButton;
        this.refreshLayout = refreshLayout;
        this.historyCountView = historyCountView;
    }
}
