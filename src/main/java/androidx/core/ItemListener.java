package androidx.core;

/** Hears a tap (or a tick) on an item of a list: the item and its position. */
public interface ItemListener {
    void onItem(Object item, int position);
}
