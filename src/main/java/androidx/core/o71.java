package androidx.core;

/**
 * Item click of the app's list adapters: the clicked item and its position.
 */
public interface o71 {
    void www(Object item, int position);
}
