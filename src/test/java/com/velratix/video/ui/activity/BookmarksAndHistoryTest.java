/*
 * Drives the bookmarks and history activities under Robolectric over rows written straight into
 * AppDatabase. Each test gets the launch Intent by clicking an entry on an l31 fragment, starts
 * the activity from it, then uses waitFor to step the main looper until the background load fills
 * the adapter. Rows are reached by laying out the RecyclerView at a fixed size, and delete dialogs
 * are confirmed through ShadowDialog. After each test, closeDatabase drops the Room instance and
 * the app config.
 */
package com.velratix.video.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.AppUtils;
import androidx.core.BookmarkBean;
import androidx.core.BookmarkDaoApi;
import androidx.core.HistoryItem;
import androidx.core.SegmentStore;
import androidx.core.l31;
import androidx.recyclerview.widget.RecyclerView;

import com.lanlato.base.view.EmptyView;
import com.velratix.video.db.AppDatabase;
import com.velratix.video.model.AppConfigModel;
import com.velratix.video.utils.MyApp;

import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;

import kanju.movie.video.tv.film.zhuiju.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * The bookmarks and watch history pages, opened with the Intent the mine page's entries
 * send, over rows put into jinri.db.
 */
@RunWith(RobolectricTestRunner.class)
public class BookmarksAndHistoryTest {

    @After
    public void closeDatabase() {
        // Closing and nulling the instance makes the next test's getInstance open the database
        // again.
        AppDatabase db = AppDatabase.Companion.getINSTANCE();
        if (db != null) {
            db.close();
        }
        AppDatabase.Companion.setINSTANCE(null);
        // Cleared because inReviewAHistoryTapOpensTheWebPage sets a config that changes what a
        // history tap opens.
        MyApp.Companion.getInstance().appConfig = null;
    }

    /** The Intent that the mine page's history or bookmarks entry sends. */
    static Intent fromMinePage(boolean history) {
        // A bare host activity is enough to show the fragment whose entries send the Intent.
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        l31 mine = new l31();
        // commitNow attaches the fragment synchronously, so its binding exists before the click.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, mine).commitNow();
        (history ? mine.binding.history : mine.binding.bookmarks).performClick();
        // Returns the Intent the click started without launching the activity.
        return shadowOf(host).getNextStartedActivity();
    }

    /** Runs the main looper until the condition holds (pages load on a background thread). */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Up to 1000 rounds. Each sleeps 10 ms for the background thread, then advances the main
        // looper 50 ms so posted results are delivered.
        for (int i = 0; i < 1000 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        assertTrue("not reached in time", condition.getAsBoolean());
    }

    static View row(RecyclerView list, int position) {
        // A fixed 1080 by 5000 pass lays out the children, so findViewByPosition can return views
        // for the first rows the tests touch.
        list.measure(1080, 5000);
        list.layout(0, 0, 1080, 5000);
        return list.getLayoutManager().findViewByPosition(position);
    }

    static String text(RecyclerView list, int position, int id) {
        return ((TextView) row(list, position).findViewById(id)).getText().toString();
    }

    static HistoryItem watched(int id, String name, long lastViewTime) {
        HistoryItem item = new HistoryItem();
        item.id = id;
        item.name = name;
        // 0.456 is expected to appear as 45%, so the progress text rounds down.
        item.percentage = 0.456f;
        item.curProgress = 90_000L;
        item.lastViewTime = lastViewTime;
        // insertOrReplace lets callers reuse an id.
        AppDatabase.getInstance().getHistoryDao().insertOrReplace(item);
        return item;
    }

    @Test
    public void bookmarksListInTheDaosOrderPageAndOpenTheFilm() throws Exception {
        BookmarkDaoApi dao = AppDatabase.getInstance().getCollectionDao();
        for (int i = 1; i <= 21; i++) {
            BookmarkBean bean = new BookmarkBean();
            bean.id = 100 + i;
            bean.title = "Film " + i;
            bean.year = 2023;
            bean.area = "Here";
            bean.classa = "Drama";
            // (i * 8) % 21 takes each value 0 to 20 once for i = 1..21, since 8 and 21 share no
            // factor. The times are therefore distinct but out of id order; i = 21 gets 1000.
            bean.time = 1000L + (i * 8) % 21;
            dao.insert(bean);
        }
        Intent intent = fromMinePage(false);
        assertEquals(BookmarksActivity.class.getName(), intent.getComponent().getClassName());
        BookmarksActivity page = Robolectric.buildActivity(BookmarksActivity.class, intent).setup().get();
        // The first page holds twenty of the 21 rows.
        waitFor(() -> page.adapter.getItemCount() == 20);
        RecyclerView list = page.binding.wwwwwwwwwwwwwwwwwwwwwwwwwwww;
        // The expected order comes from the DAO itself, so the list must follow whatever order
        // queryPage defines.
        List<BookmarkBean> first = dao.queryPage(20, 0);
        for (int i = 0; i < 5; i++) {
            assertEquals(first.get(i).title, text(list, i, R.id.tvTitle));
        }
        // bookmark_info is formatted from year, area and classa.
        assertEquals(page.getString(R.string.bookmark_info, 2023, "Here", "Drama"), text(list, 0, R.id.tvInfo));

        // Load more brings the last bookmark after the first twenty.
        page.binding.wwwwwwwwwwwwwwwwwwwwwwwwwwwww.autoLoadMore();
        // Load more appends the one remaining row, the DAO's page at offset 20.
        waitFor(() -> page.adapter.getItemCount() == 21);
        assertEquals(dao.queryPage(20, 20).get(0).id, page.items.get(20).id);

        row(list, 1).performClick();
        Intent detail = shadowOf(page).getNextStartedActivity();
        assertEquals(DetailActivity.class.getName(), detail.getComponent().getClassName());
        // The detail page receives the tapped bookmark's id as the int extra id.
        assertEquals(first.get(1).id, detail.getIntExtra("id", -1));
        page.binding.wwwwwwwwwwwwwwwwwwwwwwwwww.performClick();
        // A click on this binding view finishes the page.
        assertTrue(page.isFinishing());
    }

    @Test
    public void historyListsNewestFirstPagesFiltersAndOpensTheFilm() throws Exception {
        for (int i = 1; i <= 21; i++) {
            // lastViewTime grows with i, so Film 21 is newest and leads the list.
            watched(i, "Film " + i, i * 1000L);
        }
        Intent intent = fromMinePage(true);
        assertEquals(HistoryActivity.class.getName(), intent.getComponent().getClassName());
        HistoryActivity page = Robolectric.buildActivity(HistoryActivity.class, intent).setup().get();
        waitFor(() -> page.historyAdapter.getItemCount() == 20);
        RecyclerView list = page.binding.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
        assertEquals("Film 21", text(list, 0, R.id.tvTitle));
        assertEquals("Film 20", text(list, 1, R.id.tvTitle));
        // 0.456 shows as 45% at the end of the progress text.
        assertTrue(text(list, 0, R.id.tvProgress).endsWith("(45%)"));
        page.binding.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.autoLoadMore();
        waitFor(() -> page.historyAdapter.getItemCount() == 21);
        assertEquals("Film 1", page.historyItems.get(20).name);

        // The search icon opens the filter box; typing narrows the list, cancel lists every entry.
        page.binding.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.performClick();
        assertEquals(View.VISIBLE, page.binding.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.getVisibility());
        page.binding.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.setText("Film 1");
        // Film 1 matches Film 1 and Film 10 through Film 19, eleven rows; Film 21 does not contain
        // it. Newest first, Film 19 leads.
        assertEquals(11, page.historyAdapter.getItemCount());
        assertEquals("Film 19", text(list, 0, R.id.tvTitle));
        page.binding.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.setText("Film 99");
        // A filter with no match makes this view visible.
        assertEquals(View.VISIBLE, page.binding.wwwwwwwwwwwwwwwwwwwwwwwwwwwwww.getVisibility());
        page.binding.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.performClick();
        assertEquals(View.GONE, page.binding.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.getVisibility());
        // Cancel hides the filter box and lists all 21 rows again.
        assertEquals(21, page.historyAdapter.getItemCount());

        row(list, 2).performClick();
        Intent detail = shadowOf(page).getNextStartedActivity();
        assertEquals(DetailActivity.class.getName(), detail.getComponent().getClassName());
        // Row 2 of the unfiltered list (21, 20, 19) is Film 19, id 19, and the page finishes after
        // opening it.
        assertEquals(19, detail.getIntExtra("id", -1));
        assertTrue(page.isFinishing());
    }

    @Test
    public void historyEditModeTicksSelectsAllAndDeletesTheTicked() throws Exception {
        watched(1, "Film 1", 1000L);
        watched(2, "Film 2", 2000L);
        watched(3, "Film 3", 3000L);
        HistoryActivity page = Robolectric.buildActivity(HistoryActivity.class, fromMinePage(true)).setup().get();
        waitFor(() -> page.historyAdapter.getItemCount() == 3);
        RecyclerView list = page.binding.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
        TextView count = page.binding.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
        page.binding.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.performClick();
        // The edit click shows the edit bar.
        assertEquals(View.VISIBLE, page.binding.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.getVisibility());

        // A tap ticks the row; select all ticks every row, and again clears them.
        row(list, 0).performClick();
        // Row 0 is Film 3; tapping it ticks its box and the counter shows one item.
        assertTrue(((CheckBox) row(list, 0).findViewById(R.id.checkBox)).isChecked());
        assertEquals(page.getString(R.string.history_item, 1), count.getText().toString());
        page.binding.wwwwwwwwwwwwwwwwwwwwwwwwww.performClick();
        assertEquals(page.getString(R.string.history_item, 3), count.getText().toString());
        page.binding.wwwwwwwwwwwwwwwwwwwwwwwwww.performClick();
        // A second select all clears every tick and hides the counter.
        assertEquals(View.GONE, count.getVisibility());

        // Tick the newest and the oldest and delete them after confirming.
        row(list, 0).performClick();
        // Rows 0 and 2 are Film 3 and Film 1 in newest-first order.
        row(list, 2).performClick();
        page.binding.wwwwwwwwwwwwwwwwwwwwwwwwwwww.performClick();
        confirm();
        assertEquals(1, page.historyAdapter.getItemCount());
        // Only Film 2 is left, in the list and in the DAO, and edit mode ends after the delete.
        assertEquals("Film 2", text(list, 0, R.id.tvTitle));
        SegmentStore dao = AppDatabase.getInstance().getHistoryDao();
        assertNull(dao.getById(1));
        assertNull(dao.getById(3));
        assertEquals(View.GONE, page.binding.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.getVisibility());

        // Deleting the last entry leaves the empty view.
        page.binding.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.performClick();
        page.binding.wwwwwwwwwwwwwwwwwwwwwwwwww.performClick();
        page.binding.wwwwwwwwwwwwwwwwwwwwwwwwwwww.performClick();
        confirm();
        // Edit, select all and delete on the last row empty both the page and the table.
        assertShowsNoData(page.binding.wwwwwwwwwwwwwwwwwwwwwwwwwwwwww);
        assertEquals(0, dao.selectPage(20, 0).size());
    }

    static void confirm() {
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The positive button confirms, and idling the main looper runs the work it posted.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void assertShowsNoData(EmptyView empty) {
        assertEquals(View.VISIBLE, empty.getVisibility());
        // errorMessage must read the nodata string.
        assertEquals(empty.getContext().getString(R.string.nodata), empty.errorMessage.getText().toString());
    }

    @Test
    public void emptyPagesShowTheEmptyViewAndHistoryHasNothingToEdit() throws Exception {
        BookmarksActivity bookmarks = Robolectric.buildActivity(BookmarksActivity.class, fromMinePage(false)).setup().get();
        // With no rows, waitFor ends once the empty view is shown.
        waitFor(() -> bookmarks.binding.wwwwwwwwwwwwwwwwwwwwwwwwwww.isShown());
        assertShowsNoData(bookmarks.binding.wwwwwwwwwwwwwwwwwwwwwwwwwww);

        HistoryActivity history = Robolectric.buildActivity(HistoryActivity.class, fromMinePage(true)).setup().get();
        waitFor(() -> history.binding.wwwwwwwwwwwwwwwwwwwwwwwwwwwwww.isShown());
        assertShowsNoData(history.binding.wwwwwwwwwwwwwwwwwwwwwwwwwwwwww);
        history.binding.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.performClick();
        // Edit on an empty history leaves the edit bar hidden.
        assertEquals(View.GONE, history.binding.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.getVisibility());
    }

    @Test
    public void inReviewAHistoryTapOpensTheWebPage() throws Exception {
        AppConfigModel config = new AppConfigModel();
        // With verify set to 1 and versioncode equal to the running app's version, a history tap
        // opens the web page instead of the detail page.
        config.verify = 1;
        config.versioncode = AppUtils.getVersionCode(RuntimeEnvironment.getApplication());
        MyApp.Companion.getInstance().appConfig = config;
        watched(7, "Film 7", 1000L);
        HistoryActivity page = Robolectric.buildActivity(HistoryActivity.class, fromMinePage(true)).setup().get();
        waitFor(() -> page.historyAdapter.getItemCount() == 1);
        row(page.binding.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww, 0).performClick();
        Intent web = shadowOf(page).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        // The web page receives the item's name in the url extra.
        assertEquals("Film 7", web.getStringExtra("url"));
    }
}
