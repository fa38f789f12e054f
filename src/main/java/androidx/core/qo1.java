/*
 * Lists download choices for one play source. onCreateViewHolder inflates a row with data binding,
 * and onBindViewHolder fills it from the UrlEntity at that position. A tap goes to the optional
 * www callback.
 */
package androidx.core;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.velratix.video.model.UrlEntity;

import java.util.List;

import kanju.movie.video.tv.film.zhuiju.R;

/**
 * DetailActivity's download panel (item_select_download): the episodes of the current source,
 * each marked once queued (isSelect) and showing progress while its URL is resolved (isLoading);
 * www hears a tap with the episode and its position.
 */
public class qo1 extends RecyclerView.Adapter<qo1.w> {
    public List<UrlEntity> w;
    public IndexedCallback www;

    /**
     * The context is not kept. The list is stored by reference, so changes made to it by the
     * caller appear after the adapter is notified.
     */
    public qo1(Context context, List<UrlEntity> list) {
        this.w = list;
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows rather than failing.
        return w == null ? 0 : w.size();
    }

    @Override
    public void onBindViewHolder(@NonNull qo1.w holder, int position) {
        UrlEntity entity = w.get(position);
        holder.binding.tvName.setText(entity.sort_desc);
        holder.binding.tvName.setSelected(entity.isSelect);
        holder.binding.progress.setVisibility(entity.isLoading ? View.VISIBLE : View.GONE);
        // The tap reports the entity and position captured when the row was last bound.
        holder.itemView.setOnClickListener(v -> {
            // While no callback is set, taps do nothing.
            if (www != null) {
                www.onItem(entity, position);
            }
        });
    }

    @NonNull
    @Override
    public qo1.w onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToParent is false because RecyclerView adds the row view itself.
        return new qo1.w((ItemSelectDownloadBinding) DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_select_download, parent, false));
    }

    public static class w extends RecyclerView.ViewHolder {
        public final ItemSelectDownloadBinding binding;

        public w(ItemSelectDownloadBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
