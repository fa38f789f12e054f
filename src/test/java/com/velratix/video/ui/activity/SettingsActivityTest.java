/*
 * Opens SettingsActivity twice under Robolectric. The first visit checks the storage text against
 * the download manager's install directory and flips the progress-bar option. The second visit
 * checks that the flip persisted, in both the checkbox and AppPreferences.
 */
package com.velratix.video.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.CheckBox;
import android.widget.TextView;

import androidx.core.VideoDownloadManager;

import com.velratix.video.utils.AppPreferences;

import kanju.movie.video.tv.film.zhuiju.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** Settings: the download folder MyApp configured, and the progress-bar switch kept across visits. */
@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {

    @Test
    public void showsTheDownloadFolderAndKeepsTheSwitchAfterComingBack() {
        ActivityController<SettingsActivity> first = Robolectric.buildActivity(SettingsActivity.class).setup();
        SettingsActivity settings = first.get();
        // MyApp sets cacheEnabled, so saved files go to the album folder.
        assertEquals(VideoDownloadManager.getInstance().config.installDirectory,
                ((TextView) settings.findViewById(R.id.textViewStorage)).getText().toString());
        // Read first, so the test holds whatever value was stored when it began.
        boolean before = ((CheckBox) settings.findViewById(R.id.cb)).isChecked();
        settings.findViewById(R.id.show_progress).performClick();
        settings.findViewById(R.id.btnBack).performClick();
        assertTrue(settings.isFinishing());
        // Driven through pause, stop and destroy, so the first visit's lifecycle completes before
        // the second one is built.
        first.pause().stop().destroy();

        SettingsActivity again = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        // A new instance reads the setting back, so it must show the opposite of before.
        assertEquals(!before, ((CheckBox) again.findViewById(R.id.cb)).isChecked());
        assertEquals(!before, AppPreferences.isShowBottomProgressbar());
    }
}
