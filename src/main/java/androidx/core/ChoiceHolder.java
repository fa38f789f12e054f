/*
 * Binds each suggestion row by inflating item_google_search with data binding and treating the
 * root as a TextView. A new tap handler, built from the adapter, item and position, is set on
 * every bind, so it is replaced whenever a row is reused.
 */
package androidx.core;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import kanju.movie.video.tv.film.zhuiju.R;

/** The suggestion list under the address box; a tap on a row goes through ClickListenerTask to the listener's fragment. */
public class ChoiceHolder extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /** Marks who handles a tapped suggestion (ChoiceCallbackOwner holds the fragment). */
    public interface OnChoiceListener {
    }

    public Context context;
    public List<qn1> items;
    public OnChoiceListener listener;

    public ChoiceHolder(Context context, List<qn1> items, OnChoiceListener listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can exist before any suggestions arrive.
        return items == null ? 0 : items.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The layout's root must be a TextView, since onBindViewHolder casts it.
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_google_search, parent, false);
        // An empty anonymous subclass, because RecyclerView.ViewHolder is abstract.
        return new RecyclerView.ViewHolder(binding.getRoot()) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        qn1 item = items.get(position);
        ((TextView) holder.itemView).setText(item.w);
        // Kind 1 picks the case in ClickListenerTask. The position is fixed at bind time.
        holder.itemView.setOnClickListener(new ClickListenerTask(this, item, position, 1));
    }
}
