package androidx.core;

/**
 * Pairs an index with a name.
 */
public class IndexedName {
    /**
     * Immutable pair; name is not checked and may be null.
     */
    public final int index;
    public final String name;

    public IndexedName(int index, String name) {
        this.index = index;
        this.name = name;
    }

}
