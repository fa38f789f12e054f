/*
 * Adapter for the search results list: it keeps its own list of items in w, inflates item_search
 * rows through data binding, fills each with the film's text and poster, and reports taps through
 * the www callback. ln1 clears and appends to w directly and then calls notifyDataSetChanged.
 */
package androidx.core;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.velratix.video.model.VideoInfoEntity;

import java.util.ArrayList;
import java.util.List;

import kanju.movie.video.tv.film.zhuiju.R;

/** The search results (item_search): poster, name, year/area/type and actors; a tap goes to www. */
public class on1 extends RecyclerView.Adapter<on1.w> {
    /**
     * Tap callback; while it is null, taps on rows do nothing.
     */
    public IndexedCallback www;
    public Context ww;
    public List<VideoInfoEntity> w = new ArrayList<>();

    public on1(Context context, List<VideoInfoEntity> list) {
        this.ww = context;
        // The given list is copied, not kept, so later changes to it do not reach the adapter.
        if (list != null) {
            w.addAll(list);
        }
    }

    @Override
    public int getItemCount() {
        return w.size();
    }

    @NonNull
    @Override
    public w onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new w(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_search, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull w holder, int position) {
        VideoInfoEntity item = w.get(position);
        holder.binding.name.setText(item.name);
        // A null field is joined as the text null: year 2020, a null area and type Drama give
        // "2020 · null · Drama".
        holder.binding.type.setText(TextUtils.join(" · ", new Object[]{item.year, item.area, item.class_a}));
        holder.binding.actor.setText(item.actor);
        // Both drawable slots of the request get the same placeholder, and w is then called with
        // the adapter's context.
        bk0.ww request = ImageLoader.getInstance().load(item.pic);
        request.www = holder.binding.cover;
        request.ww = R.drawable.shape_placeholder_8;
        request.wwwww = R.drawable.shape_placeholder_8;
        request.w(ww);
        holder.itemView.setOnClickListener(v -> {
            if (www != null) {
                www.onItem(item, position);
            }
        });
    }

    public static class w extends RecyclerView.ViewHolder {
        public final tn0 binding;

        public w(tn0 binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
