package androidx.core;

/**
 * An adapter whose inner item views read their items through it.
 */
public abstract class OuterAdapter<K, V> {
    public abstract Object getItem(int position);

    public static Object getItem(OuterAdapter adapter, int position) {
        return adapter.getItem(position);
    }

    /**
     * The items of one inner view, bound to their outer adapter.
     */
    public abstract class InnerItems<T> {
        public InnerItems(Object source) {
        }

        public abstract T getItem(int position);
    }
}
