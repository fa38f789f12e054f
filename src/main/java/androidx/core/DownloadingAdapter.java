/*
 * Feeds a RecyclerView with download tasks from a list of VideoTaskItem, one data-bound row per
 * task. Each row shows the cover image, the title, a status line and icon chosen from the task's
 * numeric state, and a progress bar, and wires the action button and a long press to a
 * DownloadingItemClickListener for that item. When selectionMode is on, rows show a checkbox bound
 * to item.selected, and setAllSelected changes every item's flag before redrawing. The list is
 * stored by reference, so changes made by the caller appear after a notify call.
 */
package androidx.core;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.lanlato.downloader.model.VideoTaskItem;

import java.util.List;

import kanju.movie.video.tv.film.zhuiju.R;

public class DownloadingAdapter extends RecyclerView.Adapter {
    public Context context;
    public List<VideoTaskItem> items;
    public ItemListener listener;
    /**
     * Read on every bind; after changing it the caller must notify the adapter so that existing
     * rows show or hide their checkboxes.
     */
    public boolean selectionMode = false;


    public DownloadingAdapter(Context context, List<VideoTaskItem> items, ItemListener listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
    }


    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((ItemViewHolder) holder).bind(items.get(position), position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every row uses one layout, so viewType is ignored; the view is not attached to parent
        // here because RecyclerView adds it itself.
        return new ItemViewHolder(
                DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                        R.layout.item_m3u8_downloading, parent, false, null));
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {
        public ItemM3u8DownloadingBinding binding;
        /**
         * Keeps a direct reference to the enclosing adapter for code that is handed only the
         * holder.
         */
        public final DownloadingAdapter adapter = DownloadingAdapter.this;

        public ItemViewHolder(ItemM3u8DownloadingBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(VideoTaskItem item, int position) {
            // Starts a cover load from the shared ImageLoader for item.coverUrl; the request's
            // fields are set before the final call that receives the context.
            bk0.ww request = ImageLoader.getInstance().load(item.coverUrl);
            request.www = binding.coverImage;
            request.wwwwww = 8.0F;
            request.w(context);
            binding.titleText.setText(item.name);
            // Stays empty for state 5, which sets neither text nor icon; because views are
            // recycled, such a row keeps whatever icon the previous item bound to it had.
            String status = "";
            // 任务状态
            switch (item.taskState) {
                // State 3 shows the item's own progress text; it and the preparing, waiting,
                // connecting and storing states get the pause icon, while the error, paused and
                // default states get the play icon.
                case 3:
                    status = item.getProgressText();
                    binding.stateIcon.setImageResource(R.drawable.pause1);
                    break;
                case 1: // 准备中
                    status = "准备中";
                    binding.stateIcon.setImageResource(R.drawable.pause1);
                    break;
                case 2:  //等待下载
                    status = "等待下载";
                    binding.stateIcon.setImageResource(R.drawable.pause1);
                    break;
                case -1: // 连接中
                    status = "连接中";
                    binding.stateIcon.setImageResource(R.drawable.pause1);
                    break;
                case 9: // 存储中
                    status = "存储中";
                    binding.stateIcon.setImageResource(R.drawable.pause1);
                    break;
                case 6:
                    status = "下载错误";
                    binding.stateIcon.setImageResource(R.drawable.play1);
                    break;
                case 7:  //暂停中
                    status = "已暂停";
                    binding.stateIcon.setImageResource(R.drawable.play1);
                    break;
                case 5:
                    break;
                // Any state not listed above, for example 0, lands here and reads as not
                // downloaded.
                default:  //未下载
                    status = "未下载";
                    binding.stateIcon.setImageResource(R.drawable.play1);
                    break;
            }
            binding.statusText.setText(status);
            // 下载进度
            binding.progressBar.setProgress((int) item.percent);
            // Fresh listeners are set on every bind so that clicks act on the item now bound, not
            // on one from an earlier use of this recycled view.
            binding.actionButton.setOnClickListener(new DownloadingItemClickListener(this, item));
            binding.getRoot().setOnLongClickListener(new DownloadingItemClickListener(this, item));
            if (selectionMode) {
                binding.checkBox.setVisibility(View.VISIBLE);
                // The old listener is removed before setChecked so that restoring the saved state
                // does not fire the previous item's listener.
                binding.checkBox.setOnCheckedChangeListener(null);
                binding.checkBox.setChecked(item.selected);
                binding.checkBox.setOnCheckedChangeListener(new TaskCheckListener2(this, item));
            } else {
                binding.checkBox.setVisibility(View.GONE);
            }

        }


    }

    /**
     * 全选或全不选
     */
    public void setAllSelected(boolean check) {
        // Sets every item's flag and then redraws all rows, since any of them may change; with
        // selectionMode off the flags change but no checkbox is shown.
        for (int i = 0; i < items.size(); i++) {
            items.get(i).selected = check;
        }
        notifyDataSetChanged();
    }

    /**
     * Empty abstract base used as the type of the constructor's listener; it declares no
     * callbacks.
     */
    public abstract static class ItemListener {
    }


}
