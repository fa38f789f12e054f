/*
 * Walks the search screen end to end: it is reached from MainActivity's search button and queries
 * the local server through both the keyboard action and the search button. It pages with the
 * refresh layout's load-more listener, opens a result in DetailActivity and checks the search
 * history kept in AppDatabase. The database singleton is cleared before the test and closed after
 * it. The page size is cut to 2, so a third result can only come from a second page.
 */
package com.velratix.video.ui.activity;

import static androidx.core.TestClock.await;
import static androidx.core.TestClock.run;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.core.ActivitySearchBinding;
import androidx.core.on1;
import androidx.core.rn1;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.velratix.video.db.AppDatabase;

import java.lang.reflect.Field;
import java.util.List;

import standin.StandInServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The search job as the home screen opens it, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class SearchJobTest {

    @After
    public void closeDatabase() {
        // getInstance() works here because the test itself leaves a database open through the
        // history DAO; clearing the field makes the next test build a new one.
        AppDatabase.getInstance().close();
        AppDatabase.Companion.setINSTANCE(null);
    }

    /** Home's search button, followed into the screen it starts. */
    private static SearchActivity open() throws InterruptedException {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        run(200);
        main.homeFragment.binding.searchButton.performClick();
        // The intent MainActivity started is checked to target SearchActivity and then used to
        // build it, so the screen gets whatever extras the home screen sent.
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(SearchActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(SearchActivity.class, next).setup().get();
    }

    private static String name(on1 adapter, int i) {
        return adapter.w.get(i).name;
    }

    @Test
    public void searchesPagesOpensDetailAndKeepsHistory() throws Exception {
        AppDatabase.Companion.setINSTANCE(null);
        Context context = RuntimeEnvironment.getApplication();
        context.getSharedPreferences("app", Context.MODE_PRIVATE).edit().putString("api_host", StandInServer.start()).commit();
        SearchActivity search = open();
        ActivitySearchBinding b = search.binding;
        on1 results = search.getAdapter();
        assertEquals("no saved history, no history block", View.GONE, b.wwwwwwwwwwwwwwwwwwwwwwwwwwwwww.getVisibility());
        // With two per page the first load fills 2 rows, and one load-more adds the third; after
        // that getPage() reads 1.
        search.setPageSize(2);

        b.wwwwwwwwwwwwwwwwwwwwwwwwwww.setText("moon");
        b.wwwwwwwwwwwwwwwwwwwwwwwwwww.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        await(() -> results.getItemCount() == 2);
        b.wwwwwwwwwwwwwwwwwwwwwwwwwww.setText("Liu Qing");
        b.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.performClick();
        // The names are part of the wait because the count is already 2 from the "moon" search; a
        // count-only check would pass before the new results arrive.
        await(() -> results.getItemCount() == 2 && name(results, 0).equals("Laughing Lanterns") && name(results, 1).equals("The Jade Court"));
        assertEquals(View.VISIBLE, b.wwwwwwwwwwwwwwwwwwwwwwwwww.getVisibility());
        // What a scroll to the end fires: the layout's load-more listener (its pull animation does not
        // run under Robolectric).
        SmartRefreshLayout refresh = b.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
        // The listener is private, so it is read by reflection and called directly.
        Field loadMore = SmartRefreshLayout.class.getDeclaredField("mLoadMoreListener");
        loadMore.setAccessible(true);
        ((OnLoadMoreListener) loadMore.get(refresh)).onLoadMore(refresh);
        await(() -> results.getItemCount() == 3);
        assertEquals("Road Trip Friends", name(results, 2));
        assertEquals(1, search.getPage());

        // Row 1 is The Jade Court, so the started intent must carry id 201.
        b.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent detail = shadowOf(search).getNextStartedActivity();
        assertEquals(DetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(201, detail.getIntExtra("id", -1));

        List<rn1> saved = AppDatabase.getInstance().getSearchHistoryDao().getAll();
        // Both queries are saved, newest first, with "Liu Qing" at index 0.
        assertEquals(2, saved.size());
        assertEquals("Liu Qing", saved.get(0).w);
        b.wwwwwwwwwwwwwwwwwwwwwwwwwwwww.performClick();
        assertEquals("", b.wwwwwwwwwwwwwwwwwwwwwwwwwww.getText().toString());
        assertEquals(View.VISIBLE, b.wwwwwwwwwwwwwwwwwwwwwwwwwwwwww.getVisibility());
        assertEquals(View.GONE, b.wwwwwwwwwwwwwwwwwwwwwwwwww.getVisibility());
        // The history chips follow the same order, so child 1 is the older query.
        TextView older = (TextView) b.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.getChildAt(1);
        assertEquals("moon", older.getText().toString());
        older.performClick();
        assertEquals("moon", b.wwwwwwwwwwwwwwwwwwwwwwwwwww.getText().toString());
        await(() -> results.getItemCount() == 2 && name(results, 1).equals("Moonlit Blades"));
        // Searching "moon" again moves it to the front without adding a row, so the next screen
        // still shows 2 chips.
        assertEquals("moon", AppDatabase.getInstance().getSearchHistoryDao().getAll().get(0).w);

        // Opened again, the screen shows the saved history, newest first; clear empties it.
        ActivitySearchBinding again = Robolectric.buildActivity(SearchActivity.class).setup().get().binding;
        assertEquals(View.VISIBLE, again.wwwwwwwwwwwwwwwwwwwwwwwwwwwwww.getVisibility());
        assertEquals(2, again.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.getChildCount());
        assertEquals("moon", ((TextView) again.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.getChildAt(0)).getText().toString());
        // Clearing deletes every saved row and both empties and hides the history block.
        again.wwwwwwwwwwwwwwwwwwwwwwwwwwww.performClick();
        assertEquals(0, AppDatabase.getInstance().getSearchHistoryDao().getAll().size());
        assertEquals(View.GONE, again.wwwwwwwwwwwwwwwwwwwwwwwwwwwwww.getVisibility());
        assertEquals(0, again.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.getChildCount());
    }
}
