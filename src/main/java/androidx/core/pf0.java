/*
 * Binds watch-history entries into RecyclerView rows, showing the title, a truncated watch
 * percentage, the last-view time and a cover image. getItemViewType always returns 0, so
 * onCreateViewHolder yields the ww holder that onBindViewHolder casts to. editMode decides on each
 * bind whether a row shows its checkbox, which mirrors each entry's selected field.
 * getSelectedCount and selectAll read and write that field over the whole list.
 */
package androidx.core;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import kanju.movie.video.tv.film.zhuiju.R;

public class pf0 extends RecyclerView.Adapter {
    // 是否可编辑
    public boolean editMode;
    public IndexedCallback onItemClickListener;
    public q71 onItemCheckListener;
    public List<HistoryItem> historyItems;
    public Context context;

    public Handler mainHandler = new Handler(Looper.getMainLooper());

    public pf0(Context context, List<HistoryItem> channels) {
        this.context = context;
        historyItems = channels;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return historyItems == null ? 0 : historyItems.size();
    }

    @Override
    public int getItemViewType(int i) {
        getItem(i);
        return 0;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        // Out-of-range positions come back null and are left unbound.
        HistoryItem item = getItem(i);
        if (item == null)
            return;

        ww holder = (ww) viewHolder;
        holder.binding.titleText.setText(item.name);
        // Truncates toward zero, so 0.457 gives 45.
        int progress = (int) (item.percentage * 100);
        String progressText = "观看至" + PlayerUtils.formatTime(item.curProgress) + "(" + progress + "%)";
        holder.binding.progressText.setText(progressText);

        // lastViewTime is taken as epoch milliseconds and shown in the device's default time zone.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        String time = format.format(new Date(item.lastViewTime));
        holder.binding.timeText.setText(time);

        bk0.ww builder = ImageLoader.getInstance().load(item.thumb);
        builder.www = holder.binding.cover;
        builder.wwwwww = 8;
        builder.ww = R.drawable.shape_placeholder_8;
        builder.wwwww = R.drawable.shape_placeholder_8;
        builder.w(context);

        if (editMode) {
            holder.binding.checkBox.setVisibility(View.VISIBLE);
            // The listener is attached before setChecked, so restoring item.selected on a recycled
            // row can fire this item's new listener when the shown state differs.
            holder.binding.checkBox.setOnCheckedChangeListener(new rf0(holder, item));
            holder.binding.checkBox.setChecked(item.selected);
        } else {
            holder.binding.checkBox.setVisibility(View.GONE);
        }

        // Set again on every bind so the listener holds this row's current item and position.
        holder.binding.getRoot().setOnClickListener(new ItemClickListener(holder, item, i));
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Type 1 builds the title row; every other type builds the history row.
        if (i == 1) {
            LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
            ItemHistoryTitleBinding binding = (ItemHistoryTitleBinding) DataBindingUtil.inflate(inflater, R.layout.item_history_title,
                    viewGroup, false, null);
            return new pf0.w(binding);
        } else {
            LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
            ItemHistoryBinding binding = (ItemHistoryBinding) DataBindingUtil.inflate(inflater, R.layout.item_history,
                    viewGroup, false, null);
            return new ww(binding);
        }
    }

    public HistoryItem getItem(int index) {
        // The bounds check turns bad positions into null instead of an exception.
        if (index < 0 || index >= historyItems.size())
            return null;

        return historyItems.get(index);
    }

    public int getSelectedCount() {
        if (historyItems == null)
            return 0;

        int selectedCount = 0;
        // For example, three of five entries selected gives 3; a null list already returned 0
        // above.
        for (int i = 0; i < historyItems.size(); i++) {
            if (historyItems.get(i).selected) {
                selectedCount++;
            }
        }
        return selectedCount;
    }

    public void selectAll(boolean selected) {
        if (historyItems == null)
            return;

        for (int i = 0; i < historyItems.size(); i++) {
            historyItems.get(i).selected = selected;
        }
        // Rebinds every row so the visible checkboxes show the new state.
        notifyDataSetChanged();
    }

    /**
     * Keeps the binding so onBindViewHolder reaches the row's views directly.
     */
    public class ww extends RecyclerView.ViewHolder {
        public ItemHistoryBinding binding;

        public ww(ItemHistoryBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Holder for the title row; it keeps no reference to its binding.
     */
    public class w extends RecyclerView.ViewHolder {

        public w(ItemHistoryTitleBinding binding) {
            super(binding.getRoot());
        }
    }
}
