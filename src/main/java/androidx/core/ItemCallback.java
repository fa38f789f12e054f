package androidx.core;

/** A list's item long-press: the item and its position. */
public interface ItemCallback {
    void onItemLongClick(Object item, int position);
}
