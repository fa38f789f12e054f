/*
 * RecyclerView adapter for a list of VideoInfoEntity items that are shown in two row kinds
 * selected by each item's nativeItemType. Type 0 inflates a detail row with text fields and a
 * poster image, and type 1 inflates a "search more" row. Each bind attaches a click listener that
 * captures the adapter, the item and its position. A null item list counts as empty, and positions
 * past the end yield no item.
 */
package androidx.core;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velratix.video.model.VideoInfoEntity;

import java.util.List;

import kanju.movie.video.tv.film.zhuiju.R;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

public class VideoAdapter extends RecyclerView.Adapter {

    public Context context;
    public List<VideoInfoEntity> items;
    public IndexedCallback onItemClickListener;

    public VideoAdapter(Context context, List<VideoInfoEntity> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty, so no rows are requested.
        return items == null ? 0 : items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The view type is the item's nativeItemType directly; positions with no item report type
        // 0.
        VideoInfoEntity item = getItem(position);
        if (item == null) return 0;
        return item.nativeItemType;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        final VideoInfoEntity item = getItem(position);
        if (item == null) return;
        // Only types 0 and 1 bind anything; the holder was created in onCreateViewHolder for this
        // same type.
        switch (item.nativeItemType) {
            case 0:
                DetailViewHolder detailViewHolder = (DetailViewHolder) holder;
                detailViewHolder.binding.tvName.setText(item.name);
                // Concatenating with "" turns the year into text, so it is not passed to setText
                // as a resource id.
                detailViewHolder.binding.tvYear.setText(item.year + "");
                detailViewHolder.binding.tvArea.setText(item.area);
                detailViewHolder.binding.tvActor.setText(item.actor);
                detailViewHolder.binding.tvContent.setText(item.content);

                // The poster URL goes to ImageLoader's builder; the image view and the 8f value
                // are assigned on it before the call with the context.
                bk0.ww builder = ImageLoader.getInstance().load(item.pic);
                builder.www = detailViewHolder.binding.ivPic;
                builder.wwwwww = 8f;
                builder.w(context);

                // A new listener is created on every bind, capturing the position as it is at bind
                // time.
                detailViewHolder.itemView.setOnClickListener(new EntityClickListener(this, item, position, 1));
                break;
            case 1:
                MoreViewHolder moreViewHolder = (MoreViewHolder) holder;
                moreViewHolder.itemView.setOnClickListener(new SearchMoreClickListener(this, item, position));
                break;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // View types mirror the nativeItemType values handled in onBindViewHolder; any other type
        // returns null.
        switch (viewType) {
            case 0: {
                LayoutInflater inflater = LayoutInflater.from(parent.getContext());
                int initMarker = ItemDetailBinding.initMarker;
                DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
                // attachToRoot is false because RecyclerView attaches the holder's view itself.
                ItemDetailBinding binding = (ItemDetailBinding) DataBindingUtil.inflate(inflater, R.layout.item_detail, parent, false, defaultComponent);
                return new DetailViewHolder(binding);
            }
            case 1: {
                LayoutInflater inflater = LayoutInflater.from(parent.getContext());
                int initMarker = ItemDetailSearchMoreBinding.initMarker;
                DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
                ItemDetailSearchMoreBinding binding = (ItemDetailSearchMoreBinding) DataBindingUtil.inflate(inflater, R.layout.item_detail_search_more, parent, false, defaultComponent);
                return new MoreViewHolder(binding);
            }
        }
        return null;
    }

    public final VideoInfoEntity getItem(int position) {
        // Only the upper bound is checked, so a negative position reaches items.get and throws.
        if (items != null && position < items.size()) {
            return items.get(position);
        }
        return null;
    }

    /**
     * Keeps the generated binding so that onBindViewHolder can reach the detail row's views.
     */
    public static class DetailViewHolder extends RecyclerView.ViewHolder {

        public ItemDetailBinding binding;

        public DetailViewHolder(ItemDetailBinding mBinding) {
            super(mBinding.getRoot());
            binding = mBinding;
        }

    }

    /**
     * Keeps no binding, because only itemView is used for this row.
     */
    public static class MoreViewHolder extends RecyclerView.ViewHolder {

        public MoreViewHolder(ItemDetailSearchMoreBinding binding) {
            super(binding.getRoot());
        }

    }

}
