/*
 * Builds the download manager singleton the engine and screen tests drive. It clears the static
 * instances, then points the manager at a public Downloads/kanju_Album directory and a private
 * external Downloads/bp directory. With fresh set, it first wipes the database and both
 * directories, then fills in config, a database helper and a handler on its own HandlerThread.
 * idle lets a test wait until that handler and the shared ThreadPool have run what was posted
 * before the call.
 */
package com.lanlato.downloader;

import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Environment;
import android.os.HandlerThread;

import androidx.core.HttpClient2;
import androidx.core.ThreadPool;
import androidx.core.VideoDownloadManager;
import androidx.core._____________________;

import com.lanlato.downloader.database.VideoDownloadDatabaseHelper;

import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import standin.DeviceStorage;

/** The download manager of the engine and screen tests, set up the way MyApp.onCreate sets it up. */
public final class TestEngine {
    /** A new manager; fresh drops the stored tasks and files first. */
    public static VideoDownloadManager newManager(boolean fresh) {
        Application app = RuntimeEnvironment.getApplication();
        // Clearing both singletons makes getInstance build a new manager and client instead of
        // returning the previous test's.
        VideoDownloadManager.instance = null;
        HttpClient2.instance = null;
        VideoDownloadManager manager = VideoDownloadManager.getInstance();
        manager.albumDirectory = "kanju_Album";
        File album = new File(new File(Environment.getExternalStorageDirectory(), Environment.DIRECTORY_DOWNLOADS), manager.albumDirectory);
        File bp = new File(app.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "bp");
        if (fresh) {
            // Deleting the database file drops every stored task before the directories are
            // removed recursively.
            app.deleteDatabase("video_download.db");
            delete(album);
            delete(bp);
        }
        // Recreated whether or not fresh, so both paths exist before downloads write into them.
        album.mkdirs();
        bp.mkdirs();
        VideoDownloadConfig.Builder config = new VideoDownloadConfig.Builder(app);
        config.downloadConfig.installDirectory = album.getAbsolutePath();
        config.downloadConfig.saveDirectory = bp.getAbsolutePath();
        config.downloadConfig.connectTimeout = 20;
        config.downloadConfig.readTimeout = 20;
        config.downloadConfig.threadCount = 2;
        config.downloadConfig.context = app;
        config.downloadConfig.wifiOnly = true;
        config.downloadConfig.cacheEnabled = true;
        manager.config = config.downloadConfig;
        manager.databaseHelper = new VideoDownloadDatabaseHelper(_____________________.wwwwwwwwwwwww);
        // The handler gets its own looper thread rather than the main looper.
        HandlerThread thread = new HandlerThread("Video_download_state_thread");
        thread.start();
        manager.handler = manager.new DownloadHandler(thread.getLooper());
        DeviceStorage.register(app);
        return manager;
    }

    /**
     * Depth-first, because File.delete fails on a non-empty directory. listFiles is null for plain
     * files and missing paths, which ends the recursion.
     */
    static void delete(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child);
            }
        }
        file.delete();
    }

    /** Waits until the handler and the database thread have run what was posted so far. */
    public static void idle(VideoDownloadManager manager) throws InterruptedException {
        // The count reaches zero only after the handler, which runs messages in order, has run
        // everything posted before these two, and after the pool has run the task submitted from
        // the first.
        CountDownLatch latch = new CountDownLatch(2);
        manager.handler.post(() -> ThreadPool.submit(latch::countDown));
        manager.handler.post(latch::countDown);
        assertTrue(latch.await(20, TimeUnit.SECONDS));
    }
}
