/*
 * RecyclerView adapter that shows a list of VideoInfoEntity items as film cards.
 * onCreateViewHolder inflates the item_film layout through data binding and wraps it in the nested
 * holder. onBindViewHolder fills that holder's name, latest label and image, then attaches a g50
 * click listener carrying the adapter, the item and its position.
 */
package androidx.core;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velratix.video.model.VideoInfoEntity;

import java.util.List;

import kanju.movie.video.tv.film.zhuiju.R;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

public class h50 extends RecyclerView.Adapter {

    public IndexedCallback www;
    public Context ww;
    /**
     * May be null; both getItemCount and onBindViewHolder treat that as an empty list.
     */
    public List<VideoInfoEntity> w;

    /**
     * The list argument is stored; a null one makes getItemCount return 0 until w is
     * assigned.
     */
    public h50(Context context, List<VideoInfoEntity> list) {
        this.ww = context;
        this.w = list;
    }

    @Override
    public int getItemCount() {
        List<VideoInfoEntity> list = this.w;
        if (list == null) {
            return 0;
        }
        return list.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder vh, int i) {
        VideoInfoEntity item = null;
        List<VideoInfoEntity> list = this.w;
        if (list != null && i < list.size()) {
            item = this.w.get(i);
        }
        // An out-of-range position or a null entry returns early, so a recycled holder keeps
        // whatever it showed before.
        if (item == null) {
            return;
        }
        // The cast holds because onCreateViewHolder only returns h50.w holders.
        final h50.w holder = (h50.w) vh;
        holder.w.wwwwwwwwwwwwwwwwwwwwwwwwwwww.setText(item.name);
        if (TextUtils.isEmpty(item.latest)) {
            holder.w.wwwwwwwwwwwwwwwwwwwwwwwwww.setVisibility(View.GONE);
        } else {
            holder.w.wwwwwwwwwwwwwwwwwwwwwwwwww.setText(item.latest);
            // Made visible again because a recycled holder may have been hidden by an earlier item
            // with an empty latest value.
            holder.w.wwwwwwwwwwwwwwwwwwwwwwwwww.setVisibility(View.VISIBLE);
        }
        // Image request built from the item's pic: it targets the holder's image view, uses the
        // same placeholder drawable in two fields, and is then started with the stored context.
        bk0.ww request = ImageLoader.getInstance().load(item.pic);
        request.www = holder.w.wwwwwwwwwwwwwwwwwwwwwwwwwww;
        request.wwwwww = 8.0f;
        request.ww = R.drawable.shape_placeholder_8;
        request.wwwww = R.drawable.shape_placeholder_8;
        request.w(ww);
        holder.itemView.setOnClickListener(new g50(this, item, i));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        int bindingId = ItemFilmBinding.wwwwwwwwwwwwwwwwwwwwwwwwwwwww;
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        ItemFilmBinding binding = (ItemFilmBinding) DataBindingUtil.inflate(inflater, R.layout.item_film, parent, false, component);
        return new h50.w(binding);
    }

    public static class w extends RecyclerView.ViewHolder {

        public ItemFilmBinding w;

        public w(ItemFilmBinding binding) {
            super(binding.getRoot());
            this.w = binding;
        }
    }
}
