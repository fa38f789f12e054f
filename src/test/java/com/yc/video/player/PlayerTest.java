/*
 * Exercises VideoPlayer with an AvNormalPlayController on Robolectric's ShadowMediaPlayer. setUp
 * installs the player configuration through ec2.www and registers which URLs open and which fail;
 * play() mounts a player in a plain activity and starts it. The tests drive the controller by
 * clicks and synthetic slides. They read back the play state, the media engines created, the
 * controller's views, and the callbacks recorded in the shared lists asked and states.
 */
package com.yc.video.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.b0;
import androidx.core.ec2;
import androidx.core.gk;
import androidx.core.l20;
import androidx.core.l81;
import androidx.core.za2;

import cn.dorrivio.av.controller.AvNormalPlayController;

import com.lanlato.base.BaseApplication;
import com.yc.kernel.impl.ijk.IjkVideoPlayer;

import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import standin.StandInServer;

/**
 * The detail page's player as DetailActivity joins it: a VideoPlayer with an AvNormalPlayController,
 * playing through the kernel of the player config MyApp sets, on Robolectric's MediaPlayer.
 */
@RunWith(RobolectricTestRunner.class)
public class PlayerTest {
    private Activity activity;
    /**
     * Names of the controller click callbacks that fired, in order; the seek callback is not
     * recorded.
     */
    private final List<String> asked = new ArrayList<>();
    /**
     * Every play state the player reports to the listener that play() adds.
     */
    private final List<Integer> states = new ArrayList<>();
    /**
     * Each ShadowMediaPlayer as it is created, so index 0 is the first engine.
     */
    private final List<ShadowMediaPlayer> engines = new ArrayList<>();
    private String episode;
    private String broken;

    @Before
    public void setUp() throws IOException {
        String base = StandInServer.start();
        episode = base + "/media/201/1/0.mp4";
        broken = base + "/media/201/1/9.mp4";
        // What MyApp.onCreate sets.
        za2.ww config = new za2.ww();
        config.w = BaseApplication.instance;
        config.wwwwww = new b0();
        config.ww = true;
        config.wwwww = new l20();
        config.www = true;
        config.wwww = false;
        ec2.www(config.w());
        // Robolectric's MediaPlayer decodes nothing: it opens the served episode, a two-minute
        // video, and fails on the one the server does not have.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(episode), new ShadowMediaPlayer.MediaInfo(120000, 0));
        // Opening the broken URL throws this IOException; in the second test that ends in state -1
        // with the error view shown.
        ShadowMediaPlayer.addException(DataSource.toDataSource(broken), new IOException("404"));
        ShadowMediaPlayer.setCreateListener((player, shadow) -> engines.add(shadow));
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    private VideoPlayer play(String url, AvNormalPlayController controller) {
        VideoPlayer player = new VideoPlayer(activity);
        // The player is 400 px high, so touches at y = 200 land in its middle.
        activity.setContentView(player, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 400));
        controller.setLoadingMessage("缓冲中…");
        controller.bottomView.progressVisible = true;
        controller.setLoadingVisible(true);
        player.setController(controller);
        controller.setControllerClickListener(new gk() {
            public void w() {
                asked.add("share");
            }

            public void ww(long position) {
                // Only this callback acts: it seeks the player to the position it is given.
                player.seekTo(position);
            }

            public void www() {
                asked.add("source");
            }

            public void wwww() {
                asked.add("fix");
            }

            public void next() {
                asked.add("next");
            }
        });
        // A fresh list, so it holds just the listener added here.
        player.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww = new ArrayList<>();
        player.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.add(new l81() {
            public void w(int playState) {
                states.add(playState);
            }

            public void ww(int playerState) {
            }
        });
        controller.setTitle("The Jade Court 第1集");
        // The URL is set before start(); right after start() the first engine already has it as
        // its data source and the state reads 1.
        player.setUrl(url);
        player.start();
        return player;
    }

    private void touch(View view, int action, float x, long time) {
        MotionEvent event = MotionEvent.obtain(time, time, action, x, 200, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    private void slide(View view, float from, float to) {
        // A down, two moves through the midpoint and an up, 20 ms apart and all at the same
        // height.
        long time = SystemClock.uptimeMillis();
        touch(view, MotionEvent.ACTION_DOWN, from, time);
        touch(view, MotionEvent.ACTION_MOVE, (from + to) / 2, time + 20);
        touch(view, MotionEvent.ACTION_MOVE, to, time + 40);
        touch(view, MotionEvent.ACTION_UP, to, time + 60);
    }

    @Test
    public void episodePlaysThroughTheConfiguredKernelAndTheControllerActsOnIt() {
        AvNormalPlayController controller = new AvNormalPlayController(activity);
        VideoPlayer player = play(episode, controller);
        assertTrue(player.kernel instanceof IjkVideoPlayer);
        assertEquals(DataSource.toDataSource(episode), engines.get(0).getDataSource());
        assertEquals(1, player.playState);
        assertEquals(View.VISIBLE, controller.prepareView.getVisibility());
        assertEquals(View.VISIBLE, controller.prepareView.loadingView.getVisibility());

        // After one simulated second the state reads 3, the engine is really playing and the
        // prepare view is gone.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(3, player.playState);
        assertTrue(engines.get(0).isReallyPlaying());
        assertEquals(View.GONE, controller.prepareView.getVisibility());
        assertEquals(View.VISIBLE, controller.bottomView.getVisibility());
        assertEquals("02:00", controller.bottomView.totalTimeView.getText().toString());
        controller.show();
        assertEquals(View.VISIBLE, controller.titleView.getVisibility());
        assertEquals("The Jade Court 第1集", controller.titleView.titleView.getText().toString());

        // The play button toggles: first state 4 with the engine stopped, then 3 again.
        controller.bottomView.playButton.performClick();
        assertEquals(4, player.playState);
        assertFalse(engines.get(0).isReallyPlaying());
        controller.bottomView.playButton.performClick();
        assertEquals(3, player.playState);

        // A slide across the whole width moves two minutes on: here to the end.
        slide(controller, 10, controller.getWidth() - 10);
        shadowOf(Looper.getMainLooper()).idle();
        // The check allows a margin: any position past 100000 of the 120000 ms counts as the end.
        assertTrue(player.getCurrentPosition() > 100000);

        controller.bottomView.speedView.performClick();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        // Item 3 of the speed dialog is 1.5, as both the player and the button text confirm.
        shadowOf(dialog).clickOnItem(3);
        assertEquals(1.5f, player.getSpeed(), 0f);
        assertEquals("1.5X", controller.bottomView.speedView.getText().toString());

        controller.bottomView.scaleView.performClick();
        assertEquals("16:9", controller.bottomView.scaleView.getText().toString());
        View surface = ((ViewGroup) player.getChildAt(0)).getChildAt(0);
        shadowOf(Looper.getMainLooper()).idle();
        // Integer arithmetic: a surface 320 px wide must measure 180 px high.
        assertEquals(surface.getMeasuredWidth() * 9 / 16, surface.getMeasuredHeight());

        controller.lockButton.performClick();
        assertTrue(controller.lockButton.isSelected());
        slide(controller, controller.getWidth() - 10, 10);
        shadowOf(Looper.getMainLooper()).idle();
        // The position is still past 100000 ms, so with the lock selected the backward slide did
        // not seek.
        assertTrue(player.getCurrentPosition() > 100000);

        // The next player takes up the speed chosen last.
        AvNormalPlayController next = new AvNormalPlayController(activity);
        VideoPlayer nextPlayer = play(episode, next);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(1.5f, nextPlayer.getSpeed(), 0f);
    }

    @Test
    public void brokenEpisodeShowsTheErrorViewWithRetryAndChangeSource() {
        AvNormalPlayController controller = new AvNormalPlayController(activity);
        VideoPlayer player = play(broken, controller);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(-1, player.playState);
        assertEquals(View.VISIBLE, controller.errorView.getVisibility());

        // Cleared so that only the states caused by retry remain.
        states.clear();
        controller.errorView.retryText.performClick();
        // Retry goes back to state 1 and fails again to -1, leaving the error view up.
        assertEquals(List.of(1, -1), states);
        assertEquals(View.VISIBLE, controller.errorView.getVisibility());

        controller.errorView.changeSourceText.performClick();
        assertEquals(View.GONE, controller.errorView.getVisibility());
        // Change source hides the error view and fires only the source callback.
        assertEquals(List.of("source"), asked);
    }
}
