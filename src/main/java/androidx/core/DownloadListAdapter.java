/*
 * Feeds a RecyclerView a mixed list of MyDownloadBean rows: beans with isTitle set become header
 * rows showing their title, and the rest become download rows. getItemViewType picks 0 or 1,
 * onCreateViewHolder inflates the matching binding, and onBindViewHolder fills it. Download rows
 * fill different views depending on isDownloading. The items list is the state shared by all three
 * methods, and setItems replaces it.
 */
package androidx.core;

import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velratix.video.model.MyDownloadBean;
import com.velratix.video.utils.CommonUtils;

import java.util.List;

import kanju.movie.video.tv.film.zhuiju.R;

public class DownloadListAdapter extends RecyclerView.Adapter {

    public Context context;
    /**
     * May be null; every method that reads it treats null as an empty list.
     */
    public List<MyDownloadBean> items;

    public DownloadListAdapter(Context context, List<MyDownloadBean> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // A null list or a position past the end falls back to type 0, the download row; only an
        // in-range bean with isTitle set gets type 1.
        int type = 0;
        if (items != null) {
            if (position < items.size()) {
                MyDownloadBean item = items.get(position);
                if (item.isTitle) {
                    type = 1;
                }
            }
        }
        return type;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        int viewType = getItemViewType(position);

        // item stays null for out-of-range positions, and both holders accept that: the title row
        // then shows empty text and bindItem leaves its views untouched.
        MyDownloadBean item = null;
        if (items != null) {
            if (position < items.size() && position >= 0) {
                item = items.get(position);
            }
        }

        switch (viewType) {
            case 0: {
                DownloadViewHolder viewHolder = (DownloadViewHolder) holder;
                viewHolder.bindItem(item);
                break;
            }
            case 1: {
                TitleViewHolder viewHolder = (TitleViewHolder) holder;
                if (item == null) {
                    viewHolder.binding.wwwwwwwwwwwwwwwwwwwwwwwwww.setText("");
                } else {
                    viewHolder.binding.wwwwwwwwwwwwwwwwwwwwwwwwww.setText(item.title);
                }

                break;
            }
        }

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Types 0 and 1 match the values getItemViewType returns; each layout is inflated without
        // attaching to parent, because RecyclerView attaches the row itself.
        switch (viewType) {
            case 0:
                ItemMydownloadBinding binding = (ItemMydownloadBinding) DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_mydownload, parent, false, null);
                return new DownloadViewHolder(binding);

            case 1:
                ItemMydownloadTitleBinding titleBinding = (ItemMydownloadTitleBinding) DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_mydownload_title, parent, false, null);
                return new TitleViewHolder(titleBinding);
        }
        return null;
    }

    public class DownloadViewHolder extends RecyclerView.ViewHolder {
        public ItemMydownloadBinding binding;
        public final DownloadListAdapter adapter = DownloadListAdapter.this;

        public DownloadViewHolder(ItemMydownloadBinding itemMoviePlayBtnBinding) {
            super(itemMoviePlayBtnBinding.getRoot());
            binding = itemMoviePlayBtnBinding;
        }

        public void bindItem(MyDownloadBean itemBean) {
            if (itemBean != null) {
                binding.wwwwwwwwwwwwwwwwwwwwwwwwww.setText(new StringBuilder("共").append(itemBean.count).append("个视频").toString());
                // Holders are recycled, so each branch sets the visibility of the three views the
                // other branch changes; without this, a reused holder would keep the progress
                // views of an earlier downloading row.
                if (itemBean.isDownloading) {
                    binding.wwwwwwwwwwwwwwwwwwwwwwwwwww.setVisibility(View.VISIBLE);

                    binding.wwwwwwwwwwwwwwwwwwwwwwwwwwwww.setText(itemBean.item.fileName);
                    binding.wwwwwwwwwwwwwwwwwwwwwwwwwwwwww.setVisibility(View.VISIBLE);
                    binding.wwwwwwwwwwwwwwwwwwwwwwwwwwwwww.setOnClickListener(new j31(this, itemBean));

                    binding.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.setText(CommonUtils.getTaskStatus(itemBean.item));

                    // When taskState is 3 this field shows item.name; in every other state it
                    // repeats the status text set just above.
                    if (itemBean.item.taskState == 3) {
                        binding.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.setText(itemBean.item.name);
                    } else {
                        binding.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.setText(CommonUtils.getTaskStatus(itemBean.item));
                    }

                    // The int cast drops any fraction, so a percent of 42.9 draws 42.
                    binding.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.setProgress((int) itemBean.item.percent);
                    binding.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.setVisibility(View.VISIBLE);

                    bk0.ww builder = ImageLoader.getInstance().load(itemBean.item.coverUrl);
                    builder.www = binding.wwwwwwwwwwwwwwwwwwwwwwwwwwww;
                    // context is the enclosing adapter's field, reached from the inner holder
                    // class.
                    builder.w(context);

                } else {
                    binding.wwwwwwwwwwwwwwwwwwwwwwwwwww.setVisibility(View.GONE);
                    // size is divided by 1024 twice before the M suffix is appended.
                    binding.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.setText(itemBean.size / 1024 / 1024 + "M");
                    binding.wwwwwwwwwwwwwwwwwwwwwwwwwwwww.setText(itemBean.title);
                    binding.wwwwwwwwwwwwwwwwwwwwwwwwwwwwww.setVisibility(View.GONE);
                    binding.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.setVisibility(View.GONE);

                    bk0.ww builder = ImageLoader.getInstance().load(itemBean.icon);
                    builder.www = binding.wwwwwwwwwwwwwwwwwwwwwwwwwwww;
                    builder.w(context);
                }

                // The listener is set for every non-null bean, so a recycled row's click always
                // carries the bean bound most recently.
                binding.getRoot().setOnClickListener(new DownloadItemClickListener(this, itemBean));
            }
        }
    }

    public class TitleViewHolder extends RecyclerView.ViewHolder {
        public ItemMydownloadTitleBinding binding;

        public TitleViewHolder(ItemMydownloadTitleBinding itemMoviePlayBtnBinding) {
            super(itemMoviePlayBtnBinding.getRoot());
            binding = itemMoviePlayBtnBinding;
        }
    }

    public void setItems(List<MyDownloadBean> items) {
        // The list is swapped and notifyDataSetChanged runs at once, and again 500 ms later.
        this.items = items;
        notifyDataSetChanged();

        // new Handler() binds to the calling thread's Looper, so setItems must run on a thread
        // that has one, and the delayed notify runs on that same thread.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                notifyDataSetChanged();
            }
        }, 500);
    }
}
