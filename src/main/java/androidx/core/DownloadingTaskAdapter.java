/*
 * RecyclerView adapter that draws one row for each VideoTaskItem in the list given to the
 * constructor; it keeps that list and changes it in place. Each bind sets the cover, title,
 * progress and size texts, then picks the icon, colours and status text from the item's taskState.
 * In edit mode it swaps the action controls for a check box tied to the item's selected flag. Row
 * taps go either to the TaskCallback field or to listener objects built for each row.
 * setAllChecked and getCheckedCount work on the same selected flags, and
 * notifyItemChanged(VideoTaskItem) redraws a single row after an update.
 */
package androidx.core;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.lanlato.downloader.model.VideoTaskItem;
import com.velratix.video.utils.CommonUtils;

import java.util.ArrayList;
import java.util.List;

import kanju.movie.video.tv.film.zhuiju.R;

//下载任务适配器
public class DownloadingTaskAdapter extends RecyclerView.Adapter {
    /**
     * This is the caller's own list, not a copy. It may be null, which getItemCount and
     * getCheckedCount treat as empty.
     */
    public List<VideoTaskItem> items;
    public Context context;
    /**
     * Every bind reads this flag, so after changing it the caller must notify the adapter before
     * visible rows switch between the check box and the action controls.
     */
    public boolean isEditMode;//是否编辑模式

    /**
     * Optional; while it is null, taps on a row's action area do nothing.
     */
    public TaskCallback callback;

    //构造
    public DownloadingTaskAdapter(Context context, List<VideoTaskItem> list) {
        this.context = context;
        items = list;
    }

    public Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Replaces a null list with an empty ArrayList the first time, so items added to the returned
     * list show up in the adapter.
     */
    public List<VideoTaskItem> getItems() {
        if (items == null) items = new ArrayList<>();
        return items;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Every row uses view type 0, so onCreateViewHolder inflates the same layout for every
        // item.
        getItem(position);
        return 0;
    }

    //onBindViewHolder 方法用于将数据绑定到视图中，而 onCreateViewHolder 方法用于创建视图
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        // A position outside the list gives null, and the holder is left showing whatever it
        // showed before.
        final VideoTaskItem taskItem = getItem(position);
        if (taskItem == null) return;
        DownloadViewHolder viewHolder = (DownloadViewHolder) holder;
        //加载图片
        bk0.ww builder = ImageLoader.getInstance()
                .load(taskItem.coverUrl);
        builder.www = viewHolder.binding.coverImage;
        builder.wwwwww = 8.0F;
        builder.ww = R.drawable.icon_default_video;
        builder.wwwww = R.drawable.icon_default_video;
        builder.w(context);

        viewHolder.binding.titleText.setText(taskItem.name);
        // The int cast drops any fractional part of percent.
        viewHolder.binding.progressBar.setProgress((int) taskItem.percent);
        viewHolder.binding.progressBar.setProgressDrawable(ResourcesCompat.getDrawable(context.getResources(), R.drawable.bg_progressbar_downloading, null));
        // Defaults that apply unless the state switch below replaces them: an empty status text,
        // the formatted downloaded size, and a "/"-prefixed total that appears only when totalSize
        // is non-zero.
        String speedTex = "";
        String progressText = CommonUtils.formatFileSize(taskItem.downloadSize);
        String totalText = "";
        if (taskItem.totalSize != 0) {
            totalText = "/" + CommonUtils.formatFileSize(taskItem.totalSize);
        }
        // 创建不同状态的点击事件
        viewHolder.binding.actionLayout.setOnClickListener((v) -> {
            // The callback receives the item, the tapped view and the position from this bind.
            if (callback != null) {
                callback.onItemChildClick(taskItem, v, position);
            }
        });
        viewHolder.binding.statusIcon.setOnClickListener(new StatusIconClickListener(taskItem, 0));

        // Colours are reset on every bind because holders are recycled. The state branches only
        // override them, so without this reset a row could keep the failure colour from an earlier
        // item.
        viewHolder.binding.statusText.setTextColor(context.getColor(R.color.download_speed));
        viewHolder.binding.sizeText.setTextColor(context.getColor(R.color.download_speed));

        // Both layouts start visible here; edit mode below may hide them again.
        viewHolder.binding.infoLayout.setVisibility(View.VISIBLE);
        viewHolder.binding.operationLayout.setVisibility(View.VISIBLE);
        //根据任务状态更新图标、进度条和状态文字
        switch (taskItem.taskState) {
            // States -1, 1 and 2 show the connecting label and clear both size texts. State 3
            // shows the live speed and highlights the size. States 7 and 6 use the paused bar with
            // pause or failure text. State 9 shows the processing view in place of the icon. Any
            // other state keeps the defaults and leaves the icon and processing view visible or
            // hidden as the recycled holder had them.
            case -1:
            case 1:
            case 2: {
                viewHolder.binding.statusIcon.setVisibility(View.VISIBLE);
                viewHolder.binding.processingView.setVisibility(View.GONE);
                speedTex = context.getString(R.string.download_connecting);
                progressText = "";
                totalText = "";
                viewHolder.binding.statusIcon.setImageResource(R.drawable.icon_file_download_paused);
                break;
            }
            case 9: {
                viewHolder.binding.statusIcon.setVisibility(View.GONE);
                viewHolder.binding.processingView.setVisibility(View.VISIBLE);
                viewHolder.binding.progressBar.setProgressDrawable(ResourcesCompat.getDrawable(
                        context.getResources(), R.drawable.bg_progressbar_downloading, null
                ));
                viewHolder.binding.statusText.setTextColor(Color.parseColor("#8A8B8C"));
                speedTex = context.getString(R.string.processing);
                break;
            }
            case 3: {
                speedTex = taskItem.getSpeedText();
                viewHolder.binding.statusIcon.setVisibility(View.VISIBLE);
                viewHolder.binding.processingView.setVisibility(View.GONE);
                viewHolder.binding.sizeText.setTextColor(context.getColor(R.color.theme));
                viewHolder.binding.statusIcon.setImageResource(R.drawable.icon_file_download_paused);
                break;
            }
            case 7: {
                viewHolder.binding.statusIcon.setVisibility(View.VISIBLE);
                viewHolder.binding.processingView.setVisibility(View.GONE);
                viewHolder.binding.statusIcon.setImageResource(R.drawable.icon_download_download);
                viewHolder.binding.progressBar.setProgressDrawable(ResourcesCompat.getDrawable(context.getResources(), R.drawable.bg_progressbar_paused, null));
                speedTex = context.getString(R.string.download_pause);
                viewHolder.binding.statusText.setTextColor(context.getColor(R.color.download_failed));
                break;
            }
            case 6: {
                viewHolder.binding.statusIcon.setVisibility(View.VISIBLE);
                viewHolder.binding.processingView.setVisibility(View.GONE);
                viewHolder.binding.statusIcon.setImageResource(R.drawable.restart_icon);
                viewHolder.binding.progressBar.setProgressDrawable(ResourcesCompat.getDrawable(context.getResources(), R.drawable.bg_progressbar_paused, null));
                speedTex = context.getString(R.string.download_faile);
                viewHolder.binding.statusText.setTextColor(context.getColor(R.color.download_failed));
                break;
            }
        }
        viewHolder.binding.statusText.setText(speedTex);
        viewHolder.binding.totalSizeText.setText(totalText);
        viewHolder.binding.sizeText.setText(progressText);

        if (isEditMode) {
            viewHolder.binding.checkBox.setVisibility(View.VISIBLE);
            viewHolder.binding.operationLayout.setVisibility(View.INVISIBLE);
            viewHolder.binding.actionLayout.setVisibility(View.INVISIBLE);
            // The listener is attached before setChecked. That way the check change made here
            // reaches this item's TaskCheckListener and not one left over from the item the holder
            // showed before.
            viewHolder.binding.checkBox.setOnCheckedChangeListener(new TaskCheckListener(viewHolder, taskItem));
            viewHolder.binding.checkBox.setChecked(taskItem.selected);
        } else {
            viewHolder.binding.checkBox.setVisibility(View.GONE);
            viewHolder.binding.actionLayout.setVisibility(View.VISIBLE);
            viewHolder.binding.operationLayout.setVisibility(View.VISIBLE);
        }
        // The click and long-click listeners are set again on every bind so they refer to this
        // bind's item; the long-click listener also gets the position.
        viewHolder.binding.getRoot().setOnClickListener(new TaskClickListener(viewHolder, taskItem));
        viewHolder.binding.getRoot().setOnLongClickListener(new ItemLongClickListener(viewHolder, taskItem, position));
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates item_files_downloading through data binding without attaching it to the parent,
        // because RecyclerView attaches rows itself.
        return new DownloadViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_files_downloading, parent, false));
    }


    //得到当前选中的项目数量
    public int getCheckedCount() {
        // Counts selected flags across the whole list, not only the visible rows; for example,
        // three of five items selected returns 3.
        if (items == null) return 0;
        int count = 0;
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).selected)
                count++;
        }
        return count;
    }

    //设置全部项目的选中状态
    public void setAllChecked(boolean checked) {
        if (items == null) return;
        for (int i = 0; i < items.size(); i++) {
            items.get(i).selected = checked;
        }
        // Redraws every row so the visible check boxes match the new flags.
        notifyDataSetChanged();
    }


    //获取当前项目
    public VideoTaskItem getItem(int position) {
        // Returns null for any position outside 0 to size-1, such as -1 or size itself.
        if (position >= 0 && position < items.size()) {
            return items.get(position);
        }
        return null;
    }

    /** A download callback's item replaces the listed one with its url, and that row is redrawn. */
    public void notifyItemChanged(VideoTaskItem item) {
        if (items == null) return;
        // indexOf finds the first element equal to item under VideoTaskItem.equals; an item with
        // no match is ignored.
        int position = items.indexOf(item);
        if (position >= 0) {
            // The passed object replaces the stored one, so later binds read the updated fields.
            items.set(position, item);
            notifyItemChanged(position);
        }
    }

    //下载项的视图持有者
    public class DownloadViewHolder extends RecyclerView.ViewHolder {
        public ItemFilesDownloadingBinding binding;
        public final DownloadingTaskAdapter adapter = DownloadingTaskAdapter.this;

        public DownloadViewHolder(ItemFilesDownloadingBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
