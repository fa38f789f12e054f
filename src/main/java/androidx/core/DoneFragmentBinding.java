/*
 * Holds the views of fragment_done for DoneFragment and its listeners, for example stateView for
 * the no-data message and editBar, which is hidden when edit mode ends. Every field is final and
 * set once in the constructor.
 */
package androidx.core;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.lanlato.base.view.EmptyView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Views of fragment_done (impl SelectDeleteBinding) that DoneFragment and its tasks read.
 */
public abstract class DoneFragmentBinding extends ViewDataBinding {
    public final ImageView clearButton;
    public final ImageView actionView;
    public final ImageView backButton;
    public final EmptyView stateView;
    public final RelativeLayout editBar;
    public final RecyclerView recyclerView;
    public final ImageView optionView;
    public final SmartRefreshLayout refreshLayout;
    public final TextView historyCountText;

    /**
     * The parameters keep the layout's names and come in alphabetical order, so check the
     * assignments below to see which field each one fills: all becomes clearButton, and tvSelect
     * becomes historyCountText. title and titleLayout are taken but not stored.
     */
    public DoneFragmentBinding(Object bindingComponent, View root, int localFieldCount,
            ImageView all,
            ImageView del,
            ImageView done,
            EmptyView empty,
            RelativeLayout rlDelete,
            RecyclerView rv,
            ImageView selectDelete,
            SmartRefreshLayout srl,
            TextView title,
            ConstraintLayout titleLayout,
            TextView tvSelect) {
        // ViewDataBinding must be built first; it receives the component, the root view and the
        // local field count.
        super(bindingComponent, root, localFieldCount);
        this.clearButton = all;
        this.actionView = del;
        this.backButton = done;
        this.stateView = empty;
        this.editBar = rlDelete;
        this.recyclerView = rv;
        this.optionView = selectDelete;
        this.refreshLayout = srl;
        this.historyCountText = tvSelect;
    }
}
