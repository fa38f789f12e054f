package androidx.core;

import static androidx.core.TestClock.await;
import static androidx.core.TestClock.run;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import com.velratix.video.model.VideoInfoEntity;
import com.velratix.video.ui.activity.HistoryActivity;
import com.velratix.video.ui.activity.MainActivity;
import com.velratix.video.ui.activity.SplashActivity;
import com.velratix.video.ui.activity.WebActivity;


import kanju.movie.video.tv.film.zhuiju.R;
import standin.StandInServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The start jobs as MyApp, SplashActivity and MainActivity join them, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class StartJobsTest {
    private Context context;
    /**
     * Kept so a test can point api_host elsewhere and then restore it.
     */
    private String server;

    @Before
    public void setUp() throws Exception {
        context = RuntimeEnvironment.getApplication();
        server = StandInServer.start();
        setApiHost(server);
    }

    private void setApiHost(String url) {
        context.getSharedPreferences("app", Context.MODE_PRIVATE).edit().putString("api_host", url).commit();
    }

    private static MainActivity main() throws InterruptedException {
        // setup drives the activity through create, start, resume and visible; the 200 ms that
        // follow give its startup requests time to answer.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        run(200);
        return main;
    }

    @Test
    public void splashCountsDownFromFiveCachesTheTypesAndOpensMain() throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Time as the test counts it: at 600 ms the label reads 5, at 1600 ms it reads 4, and by
        // 6600 ms the countdown has ended, main has been started and the splash is finishing.
        run(600);
        assertEquals("5", ((TextView) splash.findViewById(R.id.tv_start)).getText().toString());
        run(1000);
        assertEquals("4", ((TextView) splash.findViewById(R.id.tv_start)).getText().toString());
        run(5000);
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        // The server's splash interstitial was asked for; with no fill the countdown went on.
        assertEquals("standin-splash", splash.interstitialAd.wwww.getAdUnitId());
        assertFalse(splash.interstitialAd.www);
        // The types answer was cached under types_cache during the splash; the check looks for its
        // area key.
        String types = context.getSharedPreferences("app", Context.MODE_PRIVATE).getString("types_cache", null);
        assertTrue(types, types != null && types.contains("\"area\""));
    }

    /** Text shared from another app comes in through the manifest's SEND filter and goes on to main. */
    @Test
    public void aSharedLinkStartsTheSplashWhichHandsItToMain() throws Exception {
        Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain")
                .putExtra(Intent.EXTRA_TEXT, "http://shared.example/film").setPackage(context.getPackageName());
        // The package is set so the lookup stays inside this app; the manifest must route a
        // text/plain SEND to SplashActivity.
        assertEquals(SplashActivity.class.getName(), context.getPackageManager().resolveActivity(send, 0).activityInfo.name);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, send).setup().get();
        // goToMain is called directly instead of waiting out the countdown; the shared text must
        // travel on as the share_url extra.
        splash.goToMain();
        Intent main = shadowOf(splash).getNextStartedActivity();
        assertEquals("http://shared.example/film", main.getStringExtra("share_url"));
        // Main opens it in the app's browser.
        Intent web = shadowOf(Robolectric.buildActivity(MainActivity.class, main).setup().get()).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("http://shared.example/film", web.getStringExtra("url"));
    }

    @Test
    public void bottomTabsSwitchScreensAndBackTwiceExits() throws Exception {
        MainActivity main = main();
        // Parallel arrays: buttons[i] should show tabs[i] only; navRank is paired with
        // categoryFragment, not rankFragment.
        Fragment[] tabs = {main.homeFragment, main.searchFragment, main.categoryFragment, main.mineFragment};
        View[] buttons = {main.binding.navHome, main.binding.navFilm, main.binding.navRank, main.binding.navMe};
        assertTrue(main.homeFragment.isVisible());
        // Clicks from the last button to the first, so every tab is left at least once and home is
        // selected at the end, which the colour checks below rely on.
        for (int i = buttons.length - 1; i >= 0; i--) {
            buttons[i].performClick();
            run(100);
            for (int j = 0; j < tabs.length; j++) {
                assertEquals("tab " + i + " fragment " + j, i == j, tabs[j].isVisible());
            }
            // None of the four buttons shows rankFragment.
            assertFalse(main.rankFragment.isVisible());
        }
        assertEquals(main.getColor(R.color.nav_sel), main.binding.tvNavHome.getCurrentTextColor());
        assertEquals(main.getColor(R.color.nav_normal), main.binding.tvNavFilm.getCurrentTextColor());

        // The first press only shows the exit toast; the second, with no looper time between them,
        // finishes the activity.
        pressBack(main);
        assertFalse(main.isFinishing());
        assertEquals(main.getString(R.string.exit_message), ShadowToast.getTextOfLatestToast());
        pressBack(main);
        assertTrue(main.isFinishing());
    }

    /** A press as the system sends it: the second one's key-up does what back does. */
    private static void pressBack(MainActivity main) {
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
    }

    @Test
    public void homeShowsTheServersTabsAndEachTabsFilmsAndRetriesWhenTheServerIsBack() throws Exception {
        // Port 9 on this machine is expected to refuse the connection, so home's first load fails
        // and shows its error layout with no pages.
        setApiHost("http://127.0.0.1:9");
        MainActivity main = main();
        HomeFragment home = main.homeFragment;
        await(() -> home.binding.loadingView.errorLayout.getVisibility() == View.VISIBLE);
        assertEquals(0, home.pagerAdapter.getCount());

        setApiHost(server);
        // Tapping the error layout retries against the restored host; the server's four classes
        // become four pages.
        home.binding.loadingView.errorLayout.performClick();
        await(() -> home.pagerAdapter.getCount() == 4);
        assertEquals("电影", home.pagerAdapter.getPageTitle(0));
        await(() -> grid(home, 0) != null && grid(home, 0).getAdapter().getItemCount() > 0);
        VideoInfoEntity first = ((VideoInfoAdapter) grid(home, 0).getAdapter()).getItem(0);
        // Entry 0 is not a film: it has nativeItemType 1 and a fixed name, so the first film sits
        // at position 1.
        assertEquals(1, first.nativeItemType);
        assertEquals("热播", first.name);
        assertEquals("Harbor Lights", ((VideoInfoAdapter) grid(home, 0).getAdapter()).getItem(1).name);
        // The first film's picture is the banner; each film's poster loads through the app's loader.
        assertEquals(View.VISIBLE, home.binding.bannerImage.getVisibility());
        // The poster counts as loaded only once the tile's image holds a BitmapDrawable; until the
        // tile exists poster returns null and the await goes on.
        await(() -> poster(grid(home, 0), 1) instanceof BitmapDrawable);

        // Page 1 is built only when shown, which is why grid is awaited again.
        home.binding.viewPager.setCurrentItem(1);
        await(() -> grid(home, 1) != null && grid(home, 1).getAdapter().getItemCount() > 0);
        assertEquals("The Jade Court", ((VideoInfoAdapter) grid(home, 1).getAdapter()).getItem(1).name);
    }

    private static Drawable poster(RecyclerView grid, int position) {
        RecyclerView.ViewHolder tile = grid.findViewHolderForAdapterPosition(position);
        // findViewHolderForAdapterPosition returns null for a tile not yet laid out; that null is
        // passed on so the await can retry.
        return tile == null ? null : ((ItemHomeChildBinding) ((VideoInfoAdapter.Holder) tile).binding).wwwwwwwwwwwwwwwwwwwwwwwwwww.getDrawable();
    }

    private static RecyclerView grid(HomeFragment home, int page) {
        for (Fragment f : home.getChildFragmentManager().getFragments()) {
            // Page index p matches the child fragment whose movieId is p + 1, e.g. page 0 is "1";
            // a fragment without a view yet is skipped, so null means not built.
            if (f instanceof HomeOtherFragment && String.valueOf(page + 1).equals(((HomeOtherFragment) f).movieId)
                    && f.getView() != null) {
                return ((HomeOtherFragment) f).binding.recyclerView;
            }
        }
        return null;
    }

    @Test
    public void filmTabFiltersByClassAreaAndYearAndPages() throws Exception {
        MainActivity main = main();
        main.binding.navFilm.performClick();
        i50 film = main.searchFragment;
        // The unfiltered first load gives four films.
        await(() -> film.wwwwwwwwwwwwwwwwwwww.getItemCount() == 4);
        assertEquals(4, film.wwwwwwwwwwwww.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.getTabCount());
        // Second entry of the first row: still four films, now led by The Jade Court; the second
        // row narrows them to two and the third to one.
        selectSecond(film.wwwwwwwwwwwww.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww);
        await(() -> film.wwwwwwwwwwwwwwwwwwww.getItemCount() == 4 && film.wwwwwwwwwwwwwwwwwwwwww.get(0).name.equals("The Jade Court"));
        selectSecond(film.wwwwwwwwwwwww.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww);
        await(() -> film.wwwwwwwwwwwwwwwwwwww.getItemCount() == 2);
        selectSecond(film.wwwwwwwwwwwww.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww);
        await(() -> film.wwwwwwwwwwwwwwwwwwww.getItemCount() == 1);
        assertEquals("The Jade Court", film.wwwwwwwwwwwwwwwwwwwwww.get(0).name);

        // A fresh zg over the fragment has onLoadMore called directly; afterwards the fragment's
        // counter checked below is 1 and the list still holds the single film, so the next page
        // added nothing.
        new zg(film).onLoadMore(film.wwwwwwwwwwwww.wwwwwwwwwwwwwwwwwwwwwwwwwwwwww);
        run(500);
        assertEquals(1, film.wwwwwwwwwwwwwwwwwww);
        assertEquals(1, film.wwwwwwwwwwwwwwwwwwww.getItemCount());
    }

    /** A types answer with no areas and no years: the film tab hides those rows and still lists the class's films. */
    @Test
    public void filmTabWithoutAreasOrYearsHidesThoseRowsAndStillLists() throws Exception {
        // The cache holds one class with only an all entry, and empty area and year lists; main
        // reads this cache, as the single tab below shows.
        context.getSharedPreferences("app", Context.MODE_PRIVATE).edit().putString("types_cache",
                "{\"list\":[{\"id\":1,\"name\":\"电影\",\"child\":[{\"id\":0,\"name\":\"全部\"}]}],\"area\":[],\"year\":[]}").commit();
        MainActivity main = main();
        main.binding.navFilm.performClick();
        i50 film = main.searchFragment;
        await(() -> film.wwwwwwwwwwwwwwwwwwww.getItemCount() == 4);
        assertEquals(1, film.wwwwwwwwwwwww.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.getTabCount());
        // Empty area and year lists hide their rows (GONE, not just empty), while the list still
        // loads four films.
        assertEquals(View.GONE, film.wwwwwwwwwwwww.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.getVisibility());
        assertEquals(View.GONE, film.wwwwwwwwwwwww.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.getVisibility());
    }

    /** i50.onEvent drops a tab change within 200 ms (of the wall clock) of the last one. */
    private static void selectSecond(TabLayout tabs) throws InterruptedException {
        Thread.sleep(200);
        // Tab 1 must not already be selected, since TabLayout reports a reselect rather than a
        // selection for the current tab.
        tabs.getTabAt(1).select();
    }

    @Test
    public void rankTabShowsEachTabsFilmsByHits() throws Exception {
        MainActivity main = main();
        main.binding.navRank.performClick();
        rf1 rank = main.categoryFragment;
        // Four rank tabs first, then the list of the tab with rankId "1" once its items arrive.
        await(() -> rank.w.getCount() == 4);
        await(() -> rankList(rank) != null && rankList(rank).items != null);
        assertEquals("Harbor Lights", rankList(rank).items.get(0).name);
        assertEquals("Laughing Lanterns", rankList(rank).items.get(1).name);
    }

    private static RankAdapter rankList(rf1 rank) {
        for (Fragment f : rank.getChildFragmentManager().getFragments()) {
            // Only the child with rankId "1" is wanted; null until it exists, which the await
            // handles.
            if (f instanceof pf1 && "1".equals(((pf1) f).rankId)) {
                return ((pf1) f).adapter;
            }
        }
        return null;
    }

    @Test
    public void minePageShowsItsEntriesAndOpensTheHistory() throws Exception {
        MainActivity main = main();
        main.binding.navMe.performClick();
        run(100);
        FragmentMyBinding mine = main.mineFragment.binding;
        // isShown needs the entry and every ancestor visible, so this also checks the mine page
        // itself is on screen; each entry also needs a label.
        for (TextView entry : new TextView[]{mine.history, mine.bookmarks, mine.downloads, mine.feedback, mine.update, mine.settings}) {
            assertTrue(entry.isShown());
            assertFalse(entry.getText().toString().isEmpty());
        }
        mine.history.performClick();
        // getNextStartedActivity returns null if nothing was started, so the not-null check comes
        // before reading the class.
        Intent next = shadowOf(main).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(HistoryActivity.class.getName(), next.getComponent().getClassName());
    }
}
