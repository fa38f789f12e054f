/*
 * Shows one RecyclerView row per play source in urls, labelled with the source name and, when it
 * has episodes, the sort_desc of its last episode, with an indicator on the row at selectedIndex.
 * Rows are inflated through data binding, and each bind attaches a fresh ClickListenerTask holding
 * the adapter, the entry and its position.
 */
package androidx.core;

import android.content.Context;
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

public class PlaySourceAdapter extends RecyclerView.Adapter {
    public IndexedCallback listener;
    public int selectedIndex;
    /**
     * Starts null and the constructor stores none of its arguments, so getItemCount reports 0
     * until this list is assigned.
     */
    public List<VideoInfoEntity.UrlDTO> urls = null;

    public static class PlaySourceViewHolder extends RecyclerView.ViewHolder {
        public ItemPlaySourceBinding binding;

        public PlaySourceViewHolder(ItemPlaySourceBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public PlaySourceAdapter(Context context, List<VideoInfoEntity.UrlDTO> urlsDTO, String playUrl) {
    }

    @Override
    public int getItemCount() {
        List<VideoInfoEntity.UrlDTO> urlsDTO = this.urls;
        if (urlsDTO == null) {
            return 0;
        }
        return urlsDTO.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        VideoInfoEntity.UrlDTO rawData = null;
        List<VideoInfoEntity.UrlDTO> data = this.urls;
        // A position past the list end, or a null entry, returns early and leaves the recycled
        // row's earlier text and listener as they were.
        if (data != null && position < data.size()) {
            rawData = this.urls.get(position);
        }
        if (rawData == null) {
            return;
        }
        VideoInfoEntity.UrlDTO tUrl = rawData;
        PlaySourceViewHolder playSourceViewHolder = (PlaySourceViewHolder) holder;
        String name = tUrl.name;
        if (tUrl.list != null && tUrl.list.size() > 0) {
            // Only the last element of list is read: its sort_desc is appended to the builder that
            // ValueUtils.concatToBuilder returns for the name and the suffix.
            name = ValueUtils.concatToBuilder(name, " ·更新至").append(tUrl.list.get(tUrl.list.size() - 1).sort_desc).toString();
        }
        playSourceViewHolder.binding.sourceName.setText(name);
        // Unselected rows are GONE, so they leave no space for the
        // indicator.
        if (position == this.selectedIndex) {
            ((PlaySourceViewHolder) holder).binding.selectedIndicator.setVisibility(View.VISIBLE);
        } else {
            ((PlaySourceViewHolder) holder).binding.selectedIndicator.setVisibility(View.GONE);
        }
        // A new listener is set on every bind so a recycled row always carries the entry and
        // position it now shows.
        ClickListenerTask clickListenerTask = new ClickListenerTask(this, tUrl, position, 0);
        holder.itemView.setOnClickListener(clickListenerTask);
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new PlaySourceViewHolder((ItemPlaySourceBinding) DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.item_play_source, viewGroup, false, null));
    }
}
