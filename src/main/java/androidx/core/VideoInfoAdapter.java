/*
 * Adapts a list of VideoInfoEntity to a RecyclerView. getItemViewType reads each entry's
 * nativeItemType, onCreateViewHolder picks the title or tile layout from it, and onBindViewHolder
 * fills whichever binding class was inflated. Tile clicks go to itemClickListener with the entry
 * and its position.
 */
package androidx.core;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velratix.video.model.VideoInfoEntity;

import java.util.List;

import kanju.movie.video.tv.film.zhuiju.R;

/**
 * A home tab's grid: a title row for each group (nativeItemType 1, spanning the row) followed by its
 * film tiles, as h50 draws them.
 */
public class VideoInfoAdapter extends RecyclerView.Adapter<VideoInfoAdapter.Holder> {
    public Context context;
    public List<VideoInfoEntity> items;
    public IndexedCallback itemClickListener;

    public VideoInfoAdapter(Context context, List<VideoInfoEntity> items) {
        this.context = context;
        this.items = items;
    }

    /**
     * Returns null rather than throwing when items is null or position is at or past its end, so
     * the callers below must handle null.
     */
    public VideoInfoEntity getItem(int position) {
        return items == null || position >= items.size() ? null : items.get(position);
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public int getItemViewType(int position) {
        VideoInfoEntity item = getItem(position);
        // A missing entry maps to type 0, which onCreateViewHolder inflates as an ordinary tile.
        return item == null ? 0 : item.nativeItemType;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Only type 1 gets the title layout; for example, both nativeItemType 0 and 2 produce a
        // tile.
        int layout = viewType == 1 ? R.layout.item_homechild_title : R.layout.item_home_child;
        return new Holder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), layout, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        VideoInfoEntity item = getItem(position);
        if (item == null) {
            return;
        }
        // The binding's class follows the layout chosen for the view type, so this check matches
        // viewType 1 without reading it again.
        if (holder.binding instanceof ItemHomechildTitleBinding) {
            ((ItemHomechildTitleBinding) holder.binding).wwwwwwwwwwwwwwwwwwwwwwwwww.setText(item.name);
            return;
        }
        ItemHomeChildBinding tile = (ItemHomeChildBinding) holder.binding;
        tile.wwwwwwwwwwwwwwwwwwwwwwwwwwww.setText(item.name);
        tile.wwwwwwwwwwwwwwwwwwwwwwwwww.setText(item.latest);
        // The latest-episode label is hidden when the entry has no text for it, so no empty label
        // is left in the tile.
        tile.wwwwwwwwwwwwwwwwwwwwwwwwww.setVisibility(TextUtils.isEmpty(item.latest) ? View.GONE : View.VISIBLE);
        bk0.ww request = ImageLoader.getInstance().load(item.pic);
        request.www = tile.wwwwwwwwwwwwwwwwwwwwwwwwwww;
        request.wwwwww = 8.0f;
        request.ww = R.drawable.shape_placeholder_8;
        request.wwwww = R.drawable.shape_placeholder_8;
        request.w(context);
        // The lambda keeps the entry and position from bind time, so a list changed without a
        // rebind reports the old values.
        holder.itemView.setOnClickListener(v -> {
            if (itemClickListener != null) {
                itemClickListener.onItem(item, position);
            }
        });
    }

    public static class Holder extends RecyclerView.ViewHolder {
        public final ViewDataBinding binding;

        public Holder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
