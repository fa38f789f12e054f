/*
 * Checks the singletons MyApp's onCreate leaves behind once Robolectric has created the manifest
 * application. It then sends one request through RequestManager to the local server and waits for
 * the parsed answer.
 */
package com.velratix.video.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import androidx.core.JsonHttpClient;
import androidx.core.NetworkStateMonitor;
import androidx.core.VideoDownloadManager;
import androidx.core.RequestSuccessCallback;
import androidx.core.RequestManager;
import androidx.core.g5;

import com.velratix.video.model.TypesModel;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import standin.StandInServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** MyApp, the application of the manifest: what its onCreate sets up lets the app start. */
@RunWith(RobolectricTestRunner.class)
public class MyAppTest {

    @Test
    public void onCreateSetsUpTheDownloaderNetworkMonitorAndRequestLayer() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // Robolectric creates the application before the test runs, so MyApp.instance must be that
        // very object.
        assertSame(app, MyApp.instance);
        assertNotNull(NetworkStateMonitor.instance);

        VideoDownloadManager downloads = VideoDownloadManager.getInstance();
        assertEquals("kanju_Album", downloads.albumDirectory);
        assertTrue(downloads.config.installDirectory.endsWith("/Download/kanju_Album"));
        // The save directory must exist on disk, not just be named.
        assertTrue(new File(downloads.config.saveDirectory).isDirectory());
        assertNotNull(downloads.databaseHelper);
        assertNotNull(downloads.handler);

        // The request layer runs on the client MyApp built, against the stand-in server.
        app.getSharedPreferences("app", Context.MODE_PRIVATE).edit().putString("api_host", StandInServer.start()).commit();
        List<Object> answers = new ArrayList<>();
        g5.w builder = RequestManager.getInstance().newRequest(0);
        builder.w_5.wwwwwww = true;
        builder.w_5.wwwwwwww = -3;
        builder.w_5.ww = "dKU3fGryO}jxPmHzOmH|RF7|PmH9RWj8RD@@";
        builder.w_5.wwwwwwwwww = "/video/types";
        builder.w_5.wwwww = TypesModel.class;
        // answers fills only through this callback, so an empty list means no success has been
        // delivered yet.
        builder.w_5.wwwwwwwwwww = (RequestSuccessCallback) answers::add;
        builder.w();
        // Each pass idles the main looper so anything posted to it runs, for at most 500 × 10 ms =
        // 5 s.
        for (int i = 0; i < 500 && answers.isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // The first answer arrives parsed as a TypesModel whose list holds four types.
        assertEquals(4, ((TypesModel) answers.get(0)).list.size());
        assertNotNull(JsonHttpClient.INSTANCE.commonParams);
    }
}
