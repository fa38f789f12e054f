/*
 * Binds a list of VideoInfoEntity into ranking rows. Each row shows its 1-based rank on a
 * background that differs for the top three, plus the name, a year and area line, latest, actor
 * and a poster loaded through ImageLoader. The list is held in items and may be null, which
 * getItemCount and getItem treat as empty. Every view type inflates the same item_rank_child
 * layout.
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

public class RankAdapter extends RecyclerView.Adapter {
    public IndexedCallback itemClickListener;
    public ItemCallback dataListener;
    public Context context;
    public List<VideoInfoEntity> items;

    public RankAdapter(Context context, List<VideoInfoEntity> itemList) {
        this.context = context;
        this.items = itemList;
    }

    @Override
    public int getItemCount() {
        List<VideoInfoEntity> list = this.items;
        if (list == null) {
            return 0;
        }
        return list.size();
    }

    @Override
    public int getItemViewType(int position) {
        VideoInfoEntity item = getItem(position);
        if (item == null) {
            return 0;
        }
        // The view type is the item's nativeItemType, but onCreateViewHolder ignores it.
        return item.nativeItemType;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        VideoInfoEntity data = getItem(position);
        if (data != null) {
            ItemHolder itemHolder = (ItemHolder) holder;
            // Positions 0 to 2 get their own rank shapes and all later rows share shape_rank_4;
            // the label shows position + 1, so row 0 reads 1.
            if (position == 0) {
                itemHolder.binding.rankBackground.setBackgroundResource(R.drawable.shape_rank_1);
            } else if (position == 1) {
                itemHolder.binding.rankBackground.setBackgroundResource(R.drawable.shape_rank_2);
            } else if (position == 2) {
                itemHolder.binding.rankBackground.setBackgroundResource(R.drawable.shape_rank_3);
            } else {
                itemHolder.binding.rankBackground.setBackgroundResource(R.drawable.shape_rank_4);
            }
            itemHolder.binding.rankNumber.setText(String.valueOf(position + 1));
            itemHolder.binding.name.setText(data.name);
            // Year 0 and an empty area count as absent. With both present the line is "year /
            // area", with only one it is just that value, and with neither info stays null, so the
            // text is cleared.
            String info = null;
            if (data.year != 0) {
                info = data.year + "";
            }
            if (!TextUtils.isEmpty(data.area)) {
                if (TextUtils.isEmpty(info)) {
                    info = data.area + "";
                } else {
                    info = info + " / " + data.area;
                }
            }
            itemHolder.binding.info.setText(info);
            itemHolder.binding.latest.setText(data.latest);
            // Visibility is set in both branches because holders are reused and may still have the
            // actor view hidden from another row.
            if (TextUtils.isEmpty(data.actor)) {
                itemHolder.binding.actor.setVisibility(View.GONE);
            } else {
                itemHolder.binding.actor.setText(data.actor);
                itemHolder.binding.actor.setVisibility(View.VISIBLE);
            }
            itemHolder.binding.name.setText(data.name);
            // Fills the loader builder's fields with the poster view, 10.0F and the placeholder
            // and error drawables, then calls w with the context.
            bk0.ww imageRequestBuilder = ImageLoader.getInstance().load(data.pic);
            imageRequestBuilder.www = itemHolder.binding.poster;
            imageRequestBuilder.wwwwww = 10.0F;
            imageRequestBuilder.ww = R.drawable.place_holder_normal;
            imageRequestBuilder.wwwww = R.drawable.shape_img_err;
            imageRequestBuilder.w(this.context);
            // Listeners are replaced on each bind so they capture this row's item and position.
            holder.itemView.setOnClickListener(new ItemClickTask(this, data, position, 1));
            holder.itemView.setOnLongClickListener(new LongClickListener(this, data, position));
        }
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        ItemRankChildBinding binding = (ItemRankChildBinding) DataBindingUtil.inflate(inflater, R.layout.item_rank_child, parent, false, null);
        return new ItemHolder(binding);
    }

    /**
     * Returns null for a null list or a position at or past the end; position must not be
     * negative.
     */
    public final VideoInfoEntity getItem(int position) {
        List<VideoInfoEntity> list = this.items;
        if (list == null || position >= list.size()) {
            return null;
        }
        return this.items.get(position);
    }

    public static class ItemHolder extends RecyclerView.ViewHolder {
        public ItemRankChildBinding binding;

        public ItemHolder(ItemRankChildBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
