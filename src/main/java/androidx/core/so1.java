package androidx.core;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.velratix.video.model.UrlEntity;

import java.util.List;

import kanju.movie.video.tv.film.zhuiju.R;

/**
 * The episodes of one play source (item_select_number), in DetailActivity's row and grid: w is the
 * list, wwww the selected episode, shown selected, and www hears a tap with the episode and its
 * position.
 */
public class so1 extends RecyclerView.Adapter<so1.w> {
    public List<UrlEntity> w;
    public IndexedCallback www;
    public int wwww;

    /** The list argument is not stored; w is set by the page once the detail is known. */
    public so1(Context context, List<UrlEntity> list) {
    }

    @Override
    public int getItemCount() {
        return w == null ? 0 : w.size();
    }

    @Override
    public void onBindViewHolder(@NonNull so1.w holder, int position) {
        UrlEntity entity = w.get(position);
        holder.binding.tvNumber.setText(entity.sort_desc);
        holder.binding.tvNumber.setSelected(position == wwww);
        holder.itemView.setOnClickListener(new ItemClickListener2(this, entity, position));
    }

    @NonNull
    @Override
    public so1.w onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new so1.w((ItemSelectNumberBinding) DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_select_number, parent, false));
    }

    public static class w extends RecyclerView.ViewHolder {
        public final ItemSelectNumberBinding binding;

        public w(ItemSelectNumberBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
