/*
 * Abstract binding for one ranked film row; it extends ViewDataBinding directly, unlike the
 * document's other item bindings, and keeps eight of the nine views its constructor receives in
 * final fields.
 */
package androidx.core;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Views of item_rank_child (impl VideoItemBinding) that RankAdapter fills.
 */
public abstract class ItemRankChildBinding extends ViewDataBinding {
    public final TextView actor;
    public final ImageView poster;
    public final RelativeLayout rankBackground;
    public final ConstraintLayout rootLayout;
    public final TextView latest;
    public final TextView name;
    public final TextView rankNumber;
    public final TextView info;

    public ItemRankChildBinding(Object bindingComponent, View root, int localFieldCount,
            TextView actor,
            ImageView ivCover,
            ImageView ivTag,
            RelativeLayout rlIndex,
            ConstraintLayout rootLayout,
            TextView tvLatest,
            TextView tvName,
            TextView tvTag,
            TextView tvType) {
        super(bindingComponent, root, localFieldCount);
        // Fields are named apart from their parameters: poster takes ivCover, rankBackground takes
        // rlIndex, latest and name take tvLatest and tvName, rankNumber takes tvTag and info takes
        // tvType.
        this.actor = actor;
        this.poster = ivCover;
        this.rankBackground = rlIndex;
        this.rootLayout = rootLayout;
        this.latest = tvLatest;
        this.name = tvName;
        this.rankNumber = tvTag;
        this.info = tvType;
    }
}
