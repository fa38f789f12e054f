package androidx.core;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import kanju.movie.video.tv.film.zhuiju.R;

/**
 * The bookmarks list (item_bookmark): poster, title and year/area/type of each film; a tap goes to
 * www with the bookmark and its position.
 */
public class f9 extends RecyclerView.Adapter<f9.w> {
    public final Context context;
    public List<BookmarkBean> ww;
    public IndexedCallback www;

    public f9(Context context, List<BookmarkBean> list) {
        this.context = context;
        this.ww = list;
    }

    @Override
    public int getItemCount() {
        // A null list shows zero rows instead of failing.
        return ww == null ? 0 : ww.size();
    }

    @NonNull
    @Override
    public w onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        km0 binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_bookmark, parent, false);
        return new w(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull w holder, int position) {
        BookmarkBean item = ww.get(position);
        holder.binding.title.setText(item.title);
        // The info line fills the bookmark_info string with year, area and classa, in that order.
        holder.binding.info.setText(context.getString(R.string.bookmark_info, item.year, item.area, item.classa));
        // The builder's fields are all set before w(context) runs it; one placeholder drawable
        // goes into both drawable slots.
        bk0.ww builder = ImageLoader.getInstance().load(item.thumb);
        builder.www = holder.binding.cover;
        builder.wwwwww = 8;
        builder.ww = R.drawable.shape_placeholder_8;
        builder.wwwww = R.drawable.shape_placeholder_8;
        builder.w(context);
        // The listener captures this row's item and position, while www is read only when the tap
        // happens, so a callback set after binding still receives it.
        holder.binding.getRoot().setOnClickListener(v -> {
            if (www != null) {
                www.onItem(item, position);
            }
        });
    }

    public static class w extends RecyclerView.ViewHolder {
        public final km0 binding;

        public w(km0 binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
