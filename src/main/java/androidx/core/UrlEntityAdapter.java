package androidx.core;

import androidx.recyclerview.widget.RecyclerView;

/**
 * An adapter of a film's play links (UrlEntity) whose rows hand a tap, through ItemClickListener2,
 * to itemListener with the link and its position. The detail page's episode lists (so1, qo1) do
 * the same with an o71 listener.
 */
public abstract class UrlEntityAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    public IndexedCallback itemListener;
}
