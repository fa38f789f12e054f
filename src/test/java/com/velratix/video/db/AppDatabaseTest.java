/*
 * Exercises the Room database behind AppDatabase through three of its DAOs: bookmarks, watch
 * history and search keywords. Each test writes rows, then reads pages back to check order,
 * replacement and deletion. Some tests call reopen so the next getInstance reads the file again,
 * which shows what persists.
 */
package com.velratix.video.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import androidx.core.BookmarkBean;
import androidx.core.BookmarkDaoApi;
import androidx.core.HistoryItem;
import androidx.core.SegmentStore;
import androidx.core.rn1;
import androidx.core.sn1;


import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** jinri.db through Room: the DAOs' paging, replace and delete rules, and what survives a restart. */
@RunWith(RobolectricTestRunner.class)
public class AppDatabaseTest {

    /**
     * Runs both before and after each test, so no test starts with or leaves behind an open cached
     * instance.
     */
    @Before
    @After
    public void closeDatabase() {
        reopen();
    }

    /** Drops the cached instance as a new process would, so the next getInstance() opens the file again. */
    static void reopen() {
        AppDatabase db = AppDatabase.Companion.getINSTANCE();
        if (db != null) {
            db.close();
        }
        AppDatabase.Companion.setINSTANCE(null);
    }

    private static BookmarkBean bookmark(int id, long time) {
        BookmarkBean bean = new BookmarkBean();
        bean.id = id;
        bean.title = "film " + id;
        bean.time = time;
        return bean;
    }

    @Test
    public void bookmarksPageOldestFirstAndDeleteById() {
        BookmarkDaoApi dao = AppDatabase.getInstance().getCollectionDao();
        for (int i = 1; i <= 25; i++) {
            // Times run from 999 down to 975, so id 25 has the smallest time.
            dao.insert(bookmark(i, 1000L - i));
        }
        // Inserting id 3 again replaces its row, leaving 25 rows, and gives it the largest time,
        // 5000.
        dao.insert(bookmark(3, 5000L));
        List<BookmarkBean> first = dao.queryPage(20, 0);
        assertEquals(20, first.size());
        // Oldest first: id 25 at time 975 leads the first page, and id 3 is the fifth and last row
        // of the second page.
        assertEquals(25, first.get(0).id);
        List<BookmarkBean> rest = dao.queryPage(20, 20);
        assertEquals(5, rest.size());
        assertEquals(3, rest.get(4).id);

        dao.deleteById(3);
        // Deleting an id that is not stored changes nothing, so 24 rows remain.
        dao.deleteById(99);
        assertNull(dao.findById(3));
        assertEquals(24, dao.queryPage(20, 0).size() + dao.queryPage(20, 20).size());

        // After a reopen the rows still read back from the file.
        reopen();
        assertEquals("film 7", AppDatabase.getInstance().getCollectionDao().findById(7).title);
    }

    @Test
    public void historyPagesNewestFirstReplacesAndDeletes() {
        SegmentStore dao = AppDatabase.getInstance().getHistoryDao();
        for (int i = 1; i <= 3; i++) {
            HistoryItem item = new HistoryItem();
            item.id = i;
            item.name = "film " + i;
            item.percentage = 0.25f;
            item.lastViewTime = i;
            dao.insertOrReplace(item);
        }
        HistoryItem again = dao.getById(1);
        again.percentage = 0.5f;
        again.curProgress = 90_000L;
        // Item 1 now has lastViewTime 10, the newest of the three.
        again.lastViewTime = 10;
        dao.insertOrReplace(again);

        List<HistoryItem> page = dao.selectPage(2, 0);
        assertEquals(2, page.size());
        // Newest first gives item 1 (time 10), then 3, then 2; the page at offset 2 holds only
        // item 2.
        assertEquals(1, page.get(0).id);
        assertEquals(0.5f, page.get(0).percentage, 0f);
        assertEquals(3, page.get(1).id);
        assertEquals(2, dao.selectPage(2, 2).get(0).id);

        dao.deleteById(3);
        reopen();
        List<HistoryItem> all = AppDatabase.getInstance().getHistoryDao().selectPage(20, 0);
        assertEquals(2, all.size());
        // Item 1, with its replaced curProgress, still leads after the delete and reopen.
        assertEquals(90_000L, all.get(0).curProgress);
    }

    @Test
    public void searchHistoryKeepsTenNewestOnceEach() {
        sn1 dao = AppDatabase.getInstance().getSearchHistoryDao();
        for (int i = 0; i < 12; i++) {
            rn1 keyword = new rn1();
            keyword.w = "k" + i;
            keyword.ww = i;
            dao.insert(keyword);
        }
        rn1 repeated = new rn1();
        repeated.w = "k0";
        repeated.ww = 100;
        // k0 again, now with ww 100.
        dao.insert(repeated);

        List<rn1> shown = dao.getAll();
        // Twelve keywords plus a repeat yield ten rows in order of ww, largest first. That is k0
        // once at 100, then k11 down to k3, so k1 and k2 drop out.
        assertEquals(10, shown.size());
        assertEquals("k0", shown.get(0).w);
        assertEquals("k11", shown.get(1).w);
        assertEquals("k3", shown.get(9).w);

        dao.clear();
        assertEquals(0, dao.getAll().size());
    }
}
