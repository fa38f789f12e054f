/*
 * RecyclerView adapter for finished download tasks. Each row shows the cover, title and size, and
 * is wired to tap, long-press and action listeners. Selection state lives on each item's selected
 * flag, which selectAll writes and getSelectedCount reads. The selectionMode flag, read at bind
 * time, shows either the checkbox or the action icon.
 */
package androidx.core;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanlato.downloader.model.VideoTaskItem;
import com.velratix.video.utils.CommonUtils;

import java.util.List;

import kanju.movie.video.tv.film.zhuiju.R;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

public class VideoTaskAdapter extends RecyclerView.Adapter {

    /**
     * Held by reference: selectAll changes these item objects in place.
     */
    public List<VideoTaskItem> taskItems;
    public TaskCallback listener;
    /** The done screen's tap (outside selection mode) and tick listeners. */
    public IndexedCallback itemListener;
    public IndexedCallback checkListener;
    /**
     * Read only while binding, so a change takes effect only after the rows are rebound.
     */
    public boolean selectionMode;
    public Context context;
    public Handler mainHandler = new Handler(Looper.getMainLooper());

    public VideoTaskAdapter(Context context, List<VideoTaskItem> taskItems) {
        this.context = context;
        this.taskItems = taskItems;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        int bindingFlags = ItemSelectionBinding.bindingFlags;
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        // Inflates item_files_done through data binding, without attaching it to the parent; the
        // RecyclerView attaches it.
        ItemSelectionBinding binding = (ItemSelectionBinding) DataBindingUtil.inflate(inflater,
                R.layout.item_files_done, parent, false, component);
        return new VideoTaskViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        VideoTaskItem item = getItem(position);
        // Positions outside the list leave the row as it was.
        if (item == null) return;

        VideoTaskViewHolder videoHolder = (VideoTaskViewHolder) holder;
        
        
        // The request is configured by assigning fields and starts when given the context.
        bk0.ww load = ImageLoader.getInstance().load(item.coverUrl);
        load.www = videoHolder.binding.ivCover;
        load.wwwwww = 8f;
        load.ww = R.drawable.icon_default_video;
        load.wwwww = R.drawable.icon_default_video;
        load.w(context);

        
        videoHolder.binding.tvTitle.setText(
                item.name);

        
        String fileSizeStr = CommonUtils.formatFileSize(item.downloadSize);

        // Fall back to the downloaded size while the total size is unknown
        if (item.totalSize != 0) {
            fileSizeStr = CommonUtils.formatFileSize(item.totalSize);
        }
        
        // Set on every bind; in selection mode the icon is invisible and takes no clicks.
        videoHolder.binding.ivAction.setOnClickListener(
                new DoneItemActionClickListener(videoHolder, item, position));
        videoHolder.binding.tvSize.setText(fileSizeStr);

        
        if (selectionMode) {
            videoHolder.binding.cbSelect.setVisibility(View.VISIBLE);
            videoHolder.binding.ivAction.setVisibility(View.INVISIBLE);

            // Replacing the listener before setChecked keeps a recycled checkbox from reporting
            // this item's state to the previous item's listener.
            videoHolder.binding.cbSelect.setOnCheckedChangeListener(
                    new DoneItemCheckedChangeListener(videoHolder, item));
            videoHolder.binding.cbSelect.setChecked(
                    item.selected);
        } else {
            videoHolder.binding.cbSelect.setVisibility(View.GONE);
            videoHolder.binding.ivAction.setVisibility(View.VISIBLE);
        }

        
        // Both listeners capture the item and position at bind time, so rows that move without a
        // rebind report stale positions.
        videoHolder.binding.getRoot().setOnClickListener(new DispatchClickListener(videoHolder, item, position, 0));
        videoHolder.binding.getRoot().setOnLongClickListener(v -> {
            // The long press is always consumed, even when no listener is set.
            if (listener != null) {
                listener.onItemLongClick(item, position);
            }
            return true;
        });
    }

    @Override
    public int getItemCount() {
        // A null list shows zero rows.
        return taskItems == null ? 0 : taskItems.size();
    }

    @Override
    public int getItemViewType(int position) {
        VideoTaskItem taskItem = getItem(position);
        // Every row uses the same view type.
        return 0;
    }

    public VideoTaskItem getItem(int position) {
        // Returns null for an out-of-range position instead of throwing.
        return (position >= 0 && position < taskItems.size()) ? taskItems.get(position) : null;
    }

    public int getSelectedCount() {
        if (taskItems == null) return 0;
        int count = 0;
        for (int i = 0; i < taskItems.size(); i++) {
            // For example, 5 items with 2 flagged gives 2.
            if (taskItems.get(i).selected) count++;
        }
        return count;
    }

    public void selectAll(boolean select) {
        if (taskItems == null) return;
        for (int i = 0; i < taskItems.size(); i++) {
            taskItems.get(i).selected = select;
        }
        // Rebinds every row so the checkboxes show the new flags.
        notifyDataSetChanged();
    }

    
    public class VideoTaskViewHolder extends RecyclerView.ViewHolder {
        public ItemSelectionBinding binding;
        /**
         * Gives listeners that only hold the view holder a way to reach this adapter's callbacks.
         */
        public final VideoTaskAdapter adapter = VideoTaskAdapter.this;

        public VideoTaskViewHolder(ItemSelectionBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
