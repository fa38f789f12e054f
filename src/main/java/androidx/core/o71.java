package androidx.core;

/**
 * Item click of the app's list adapters: the clicked item and its position. It is the
 * IndexedCallback the descriptive files name (onItem hands on to www).
 */
public interface o71 extends IndexedCallback {
    void www(Object item, int position);

    @Override
    default void onItem(Object item, int position) {
        www(item, position);
    }
}
