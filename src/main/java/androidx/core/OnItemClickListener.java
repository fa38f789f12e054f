package androidx.core;

/** A list's item tap: the item and its position. */
public interface OnItemClickListener {
    void www(Object item, int position);
}
