package androidx.core;

import java.util.List;

/**
 * The search history of jinri.db (table SearchHistory); sn1_Impl is Room's implementation.
 */
public interface sn1 {
    /** The 10 newest keywords, newest first. */
    List<rn1> getAll();

    /** Adds the keyword, or moves an existing one to its new time. */
    void insert(rn1 searchHistory);

    void clear();
}
