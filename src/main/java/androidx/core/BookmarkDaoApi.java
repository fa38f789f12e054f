package androidx.core;

import java.util.List;

/**
 * The bookmarks of jinri.db (table BookmarkBean); BookmarkDao is Room's implementation.
 */
public interface BookmarkDaoApi {
    List<BookmarkBean> queryPage(int size, int offset);

    void deleteById(int id);

    void insert(BookmarkBean bookmarkBean);

    BookmarkBean findById(int id);
}
