package com.velratix.video.ui.activity;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.DownloadingFragment;
import androidx.core.VideoDownloadManager;

import com.lanlato.downloader.TestEngine;
import com.lanlato.downloader.model.VideoTaskItem;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.StandInServer;

/** The downloading list's error path: a task that fails reports the error to the server. */
@RunWith(RobolectricTestRunner.class)
public class DownloadErrorReportTest {

    @Test
    public void aFailedTaskIsReportedToTheServer() throws Exception {
        String server = StandInServer.start();
        RuntimeEnvironment.getApplication().getSharedPreferences("app", Context.MODE_PRIVATE).edit().putString("api_host", server).commit();
        VideoDownloadManager manager = TestEngine.newManager(true);
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new DownloadingFragment()).commitNow();
        StandInServer.REPORTS.clear();

        // The server has no such episode: the task fails when its playlist is fetched.
        String url = server + "/media/999/0/0.m3u8";
        VideoTaskItem item = new VideoTaskItem(url);
        item.name = "Film 999 E1";
        manager.enqueueTask(item);
        BookmarksAndHistoryTest.waitFor(() -> !StandInServer.REPORTS.isEmpty());
        Map<String, String> report = StandInServer.REPORTS.get(0);
        assertEquals("dl_error", report.get("report"));
        assertEquals("v1_dl_error", report.get("name"));
        assertEquals(url, report.get("message"));
        assertEquals("HTTP 404 for " + url, report.get("error_message"));
        // The engine is left quiet, with no manager for the next test's MyApp.
        TestEngine.idle(manager);
        VideoDownloadManager.instance = null;
    }
}
