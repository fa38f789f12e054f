/*
 * Lazily created singleton that schedules video downloads, keeping at most config.threadCount
 * items active and reporting state changes as numbered messages to a Handler. enqueueTask records
 * an item, posts notices and, when a slot is free, starts one of three things: a direct download,
 * an M3U8 download from a saved playlist, or a StartTaskRunnable on TaskExecutor2. Running tasks
 * are tracked by url. The pause and delete paths remove an item from the three queues under one
 * lock, and messages 5, 6 and 7 call drainQueue to admit waiting items. Task rows are read, saved
 * and deleted through databaseHelper only when config.wifiOnly is true.
 */
package androidx.core;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import com.lanlato.downloader.VideoDownloadConfig;
import com.lanlato.downloader.database.VideoDownloadDatabaseHelper;
import com.lanlato.downloader.m3u8.M3U8;
import com.lanlato.downloader.model.VideoTaskItem;

import java.io.File;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class VideoDownloadManager {
    public String albumDirectory;
    /**
     * Volatile so the double-checked locking in getInstance publishes a fully constructed manager
     * to other threads.
     */
    public static volatile VideoDownloadManager instance = null;
    public VideoDownloadConfig config;
    public VideoTaskListenerStub listener;
    public VideoDownloadDatabaseHelper databaseHelper;
    /**
     * Monitor held around each access to the three TaskQueues, so a size check and the add that
     * follows it cannot interleave with another thread.
     */
    public final Object lock;
    /**
     * Maps a url to its live download task object; the entry is replaced when a download starts
     * and removed in deleteTask.
     */
    public final Map<String, DownloadTask> downloadingTasks;
    /**
     * Maps a url to its item for pauseTaskByUrl and startTaskByUrl; filled by loadAllTasks and by
     * each download start.
     */
    public final Map<String, VideoTaskItem> itemsByUrl;
    public DownloadHandler handler;
    public Map<String, CacheEntry> cacheEntries;
    public Map<String, VideoTaskItem> completedItems;
    /**
     * Items admitted to run; enqueueTask adds to it only while its size is below
     * config.threadCount.
     */
    public TaskQueue downloadQueue;
    /**
     * FIFO of items as enqueueTask first sees them; drainQueue pops from its head. Admitted items
     * also stay here, so drainQueue skips any popped item already in downloadQueue.
     */
    public TaskQueue waitingQueue;
    /**
     * Incremented each time enqueueTask admits an item into downloadQueue.
     */
    public int runningCount;
    /**
     * Holds each item enqueueTask has seen; it is used to spot repeats and to swap in the stored
     * instance with the same url.
     */
    public TaskQueue retryQueue;

    public VideoDownloadManager() {
        this.albumDirectory = "album";
        this.listener = null;
        this.databaseHelper = null;
        this.lock = new Object();
        new CopyOnWriteArrayList();
        this.downloadingTasks = new ConcurrentHashMap();
        this.itemsByUrl = new ConcurrentHashMap();
        this.cacheEntries = new ConcurrentHashMap();
        this.completedItems = new ConcurrentHashMap();
        this.downloadQueue = new TaskQueue(1);
        this.waitingQueue = new TaskQueue(1);
        this.runningCount = 0;
        this.retryQueue = new TaskQueue(1);
    }

    /**
     * Replaces any task registered for the url with an M3U8 task built from the parsed playlist.
     * start2 is called on the old task before its map entry is overwritten, and message 2 carries
     * a clone rather than the live item.
     */
    public static void startM3u8Download(VideoDownloadManager videoDownloadManager, VideoTaskItem videoTaskItem, M3U8 m3u8) {
        // Fails fast with NullPointerException when the manager is null, before any state changes.
        videoDownloadManager.getClass();
        videoTaskItem.taskState = 1;
        videoDownloadManager.itemsByUrl.put(videoTaskItem.url, videoTaskItem);
        videoDownloadManager.handler.obtainMessage(2, videoTaskItem.clone()).sendToTarget();
        DownloadTask videoTask = videoDownloadManager.downloadingTasks.get(videoTaskItem.url);
        if (videoTask != null) {
            videoTask.start2();
        }
        M3u8DownloadTask m3u8DownloadTask = new M3u8DownloadTask(videoTaskItem, m3u8);
        videoDownloadManager.downloadingTasks.put(videoTaskItem.url, m3u8DownloadTask);
        // The reporter is attached before start3 is called, so the task already has it when it
        // starts.
        m3u8DownloadTask.listener = new ProgressReporter(videoDownloadManager, videoTaskItem);
        m3u8DownloadTask.start3();
    }

    /**
     * Double-checked locking: the unsynchronized first check keeps later calls lock-free, and the
     * second check inside the class lock stops two threads that both saw null from each creating a
     * manager.
     */
    public static VideoDownloadManager getInstance() {
        if (VideoDownloadManager.instance == null) {
            synchronized (VideoDownloadManager.class) {
                if (VideoDownloadManager.instance == null) {
                    VideoDownloadManager.instance = new VideoDownloadManager();
                }
            }
        }
        return VideoDownloadManager.instance;
    }

    /**
     * Removes an item everywhere: from the queues, the maps, its database row and its files. Items
     * with a null or empty url are ignored.
     */
    public void deleteTask(VideoTaskItem videoTaskItem) {
        if (videoTaskItem == null || TextUtils.isEmpty(videoTaskItem.url)) {
            return;
        }
        synchronized (this.lock) {
            this.retryQueue.remove(videoTaskItem);
            this.downloadQueue.remove(videoTaskItem);
            this.waitingQueue.remove(videoTaskItem);
            this.itemsByUrl.remove(videoTaskItem.url);
        }
        String str = videoTaskItem.url;
        DownloadTask videoTask = this.downloadingTasks.get(str);
        if (videoTask != null) {
            videoTask.start2();
        }
        if (videoTask != null) {
            videoTask.start2();
            videoTask.stop();
        }
        // pauseTask runs while downloadingTasks still holds the task, so it reaches the running
        // task. When config.wifiOnly is set, its saveTask also runs before the row delete below,
        // so that delete removes the freshly saved row.
        pauseTask(videoTaskItem);
        File file2 = null;
        String fileName = DownloadUtils.buildFileName(videoTaskItem, null, false);
        // Output path rebuilt from config.saveDirectory and the generated file name; it is deleted
        // together with filePath when that is set.
        File file = new File(FileNameBuilder.finish(new StringBuilder().append(getInstance().config.saveDirectory), File.separator, fileName));
        if (!TextUtils.isEmpty(videoTaskItem.filePath)) {
            file2 = new File(videoTaskItem.filePath);
        }
        try {
            if (config.wifiOnly) {
                SQLiteDatabase sQLiteDatabase = this.databaseHelper.mSqLiteHelper.getWritableDatabase();
                if (sQLiteDatabase != null) {
                    // If setTransactionSuccessful is not reached, endTransaction in the finally
                    // block rolls the delete back; the error is swallowed and file cleanup
                    // continues.
                    sQLiteDatabase.beginTransaction();
                    try {
                        sQLiteDatabase.delete("video_download_info", "video_url = ? ", new String[]{videoTaskItem.url});
                        sQLiteDatabase.setTransactionSuccessful();
                    } catch (Exception e) {
                        e.getMessage();
                    } finally {
                        sQLiteDatabase.endTransaction();
                    }
                }
            }
            FileUtil.delete(file);
            FileUtil.delete(file2);
            Context context = getInstance().config.context;
            String localPath = videoTaskItem.filePath;
            if (!TextUtils.isEmpty(localPath)) {
                // Runs only for a non-empty filePath, after the files have been deleted.
                TaskExecutor2.execute(new AdapterRefreshRunnable(localPath, context, 0));
            }
            if (this.downloadingTasks.containsKey(videoTaskItem.url)) {
                this.downloadingTasks.remove(videoTaskItem.url);
            }
            if (this.completedItems.containsKey(videoTaskItem.url)) {
                this.completedItems.remove(videoTaskItem.url);
            }
            if (this.itemsByUrl.containsKey(videoTaskItem.url)) {
                this.itemsByUrl.remove(videoTaskItem.url);
            }
        } catch (Exception e) {
            // A failure here skips the rest of the cleanup but is only printed, never rethrown.
            e.printStackTrace();
        }
    }

    /**
     * Returns every stored row, newest _id first, and indexes each non-null row by url; null
     * entries stay in the returned list. Returns null rather than an empty list when
     * config.wifiOnly is false.
     */
    public List<VideoTaskItem> loadAllTasks() {
        if (this.config.wifiOnly) {
            List<VideoTaskItem> queryTasks = this.databaseHelper.queryTasks(null, null, "_id DESC ", -1, -1);
            for (VideoTaskItem videoTaskItem : queryTasks) {
                if (videoTaskItem == null) {
                    continue;
                }
                this.itemsByUrl.put(videoTaskItem.url, videoTaskItem);
            }
            return queryTasks;
        }
        return null;
    }

    /**
     * Tells the listener an item was queued and, with config.wifiOnly, hands the item to a
     * TaskAddedRunnable on ThreadPool.
     */
    public final void dispatchTaskAdded(VideoTaskItem videoTaskItem) {
        VideoTaskListenerStub videoTaskListenerStub = this.listener;
        if (videoTaskListenerStub != null) {
            videoTaskListenerStub.onTaskQueued(videoTaskItem);
        }
        if (this.config.wifiOnly) {
            ThreadPool.submit(new TaskAddedRunnable(this, videoTaskItem, 0));
        }
    }

    /**
     * Takes the item out of all queues. A running task is paused through execute; otherwise the
     * item is marked state 7 and removed, and message 5 is posted so the handler runs drainQueue.
     */
    public void pauseTask(VideoTaskItem videoTaskItem) {
        if (videoTaskItem == null || TextUtils.isEmpty(videoTaskItem.url)) {
            return;
        }
        synchronized (this.lock) {
            this.retryQueue.remove(videoTaskItem);
            this.downloadQueue.remove(videoTaskItem);
            this.waitingQueue.remove(videoTaskItem);
        }
        String str = videoTaskItem.url;
        DownloadTask videoTask = this.downloadingTasks.get(str);
        if (videoTask != null) {
            videoTask.execute();
        } else {
            videoTaskItem.taskState = 7;
            videoTaskItem.removed = true;
            this.handler.obtainMessage(5, videoTaskItem).sendToTarget();
            // Drops only the pending messages 4 that carry this item.
            this.handler.removeMessages(4, videoTaskItem);
        }
        if (this.config.wifiOnly) {
            videoTaskItem.lastUpdateTime = System.currentTimeMillis();
            this.databaseHelper.saveTask(videoTaskItem);
        }
    }

    /**
     * Unknown urls are ignored.
     */
    public void pauseTaskByUrl(String str) {
        if (this.itemsByUrl.containsKey(str)) {
            pauseTask(this.itemsByUrl.get(str));
        }
    }

    /**
     * Removes an item from the queues, then fills free slots from the head of waitingQueue.
     * Example: threadCount 2, one item still running, and waitingQueue holding B then C. B is
     * popped and passed to enqueueTask, downloadQueue reaches 2, and the loop stops with C still
     * waiting.
     */
    public final void drainQueue(VideoTaskItem videoTaskItem) {
        synchronized (this.lock) {
            this.retryQueue.remove(videoTaskItem);
            this.downloadQueue.remove(videoTaskItem);
            this.waitingQueue.remove(videoTaskItem);
            // Java allows re-entering a monitor this thread already holds; enqueueTask, called
            // below, also locks it and runs entirely with the lock held.
            synchronized (this.lock) {
                while (this.downloadQueue.size() < this.config.threadCount) {
                    TaskQueue taskQueue = this.waitingQueue;
                    VideoTaskItem nextItem;
                    try {
                        // A failed read of the head counts as an empty queue and ends the loop.
                        if (((CopyOnWriteArrayList) taskQueue.items).size() >= 1) {
                            nextItem = (VideoTaskItem) ((CopyOnWriteArrayList) taskQueue.items).get(0);
                            ((CopyOnWriteArrayList) taskQueue.items).remove(0);
                        } else {
                            nextItem = null;
                        }
                    } catch (Exception unused) {
                        nextItem = null;
                    }
                    if (nextItem == null) {
                        break;
                    } else if (!((CopyOnWriteArrayList) this.downloadQueue.items).contains(nextItem)) {
                        // Popped items are still in retryQueue, so enqueueTask does not put them
                        // back into waitingQueue.
                        enqueueTask(nextItem);
                    }
                }
            }
        }
    }

    /**
     * Unlike enqueueTask, a full downloadQueue makes this return without queuing the item at all,
     * so it is not left waiting.
     */
    public void startTaskByUrl(String str) {
        if (this.itemsByUrl.containsKey(str)) {
            VideoTaskItem videoTaskItem = this.itemsByUrl.get(str);
            synchronized (this.lock) {
                if (this.downloadQueue.size() >= this.config.threadCount) {
                    return;
                }
            }
            // enqueueTask checks the limit again under the lock, because the slot may be taken
            // between the two checks.
            enqueueTask(videoTaskItem);
        }
    }

    /**
     * Same sequence as startM3u8Download, but for a plain file through
     * VideoDownloadTask.startDownload.
     */
    public final void startRemoteDownload(VideoTaskItem videoTaskItem) {
        videoTaskItem.taskState = 1;
        this.itemsByUrl.put(videoTaskItem.url, videoTaskItem);
        this.handler.obtainMessage(2, videoTaskItem.clone()).sendToTarget();
        DownloadTask videoTask = this.downloadingTasks.get(videoTaskItem.url);
        if (videoTask != null) {
            videoTask.start2();
        }
        VideoDownloadTask videoDownloadTask = new VideoDownloadTask(videoTaskItem);
        this.downloadingTasks.put(videoTaskItem.url, videoDownloadTask);
        videoDownloadTask.listener = new ProgressReporter(this, videoTaskItem);
        videoDownloadTask.startDownload();
    }

    /**
     * Registers the item, posts its notices and starts it if a slot is free; otherwise it waits in
     * waitingQueue until drainQueue admits it. Items with a null or empty url are ignored.
     */
    public void enqueueTask(VideoTaskItem videoTaskItem) {
        if (videoTaskItem == null || TextUtils.isEmpty(videoTaskItem.url)) {
            return;
        }
        synchronized (this.lock) {
            // On first sight the item is recorded and queued as waiting. A repeat instead switches
            // to the instance already stored for the url, so the state set below lands on that
            // instance.
            if (!((CopyOnWriteArrayList) this.retryQueue.items).contains(videoTaskItem)) {
                ((CopyOnWriteArrayList) this.retryQueue.items).add(videoTaskItem);
                ((CopyOnWriteArrayList) this.waitingQueue.items).add(videoTaskItem);
            } else {
                try {
                    VideoTaskItem videoTaskItem2 = this.retryQueue.findByUrl(videoTaskItem.url);
                    if (videoTaskItem2 != null) {
                        videoTaskItem = videoTaskItem2;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        videoTaskItem.removed = false;
        videoTaskItem.downloadSize = videoTaskItem.downloadSize;
        videoTaskItem.taskState = -1;
        // Message 1 carries a clone, since the live item keeps changing while the download runs.
        this.handler.obtainMessage(1, videoTaskItem.clone()).sendToTarget();
        dispatchTaskAdded(videoTaskItem);
        synchronized (this.lock) {
            // Queue full: the item stays waiting, no download starts and runningCount is
            // unchanged.
            if (this.downloadQueue.size() >= this.config.threadCount) {
                return;
            }
            ((CopyOnWriteArrayList) this.downloadQueue.items).add(videoTaskItem);
        }
        this.runningCount++;
        // A non-zero downloadSize means a resume. Plain files restart directly. M3U8 items
        // reuse the saved remote.m3u8, falling back to StartTaskRunnable when the file is missing
        // or fails to parse.
        if (videoTaskItem.downloadSize != 0) {
            if (!videoTaskItem.isM3u8()) {
                startRemoteDownload(videoTaskItem);
                return;
            }
            DownloadStorage.getInstance();
            File file = new File(videoTaskItem.saveDir, "remote.m3u8");
            if (!file.exists()) {
                new RemoteFileException("Cannot find remote.m3u8 file");
                TaskExecutor2.execute(new StartTaskRunnable(this, videoTaskItem));
                return;
            }
            try {
                startM3u8Download(this, videoTaskItem, PlaylistParser.parse(file));
                return;
            } catch (Exception e2) {
                e2.printStackTrace();
                TaskExecutor2.execute(new StartTaskRunnable(this, videoTaskItem));
                return;
            }
        } else if (!this.config.notificationEnabled && videoTaskItem.totalSize > 0 && !".m3u8".equals(videoTaskItem.extension)) {
            startRemoteDownload(videoTaskItem);
            return;
        } else {
            TaskExecutor2.execute(new StartTaskRunnable(this, videoTaskItem));
        }
    }

    /**
     * Runs on the Looper it is built with and turns numbered messages into listener calls,
     * persistence and queue draining.
     */
    public class DownloadHandler extends Handler {
        public DownloadHandler(Looper looper) {
            super(looper);
        }

        public VideoDownloadManager manager() {
            return VideoDownloadManager.this;
        }

        @Override // android.os.Handler
        public void handleMessage(Message message) {
            super.handleMessage(message);
            int what = message.what;
            // Code 101 is handled before obj is cast, so its message need not carry a
            // VideoTaskItem.
            if (what == 101) {
                if (VideoDownloadManager.this.config.wifiOnly) {
                    ThreadPool.submit(new h22(this, 2));
                }
                return;
            }
            VideoTaskItem taskItem = (VideoTaskItem) message.obj;
            switch (what) {
                case 0:
                    VideoTaskListenerStub videoTaskListenerStub = VideoDownloadManager.this.listener;
                    if (videoTaskListenerStub != null) {
                        videoTaskListenerStub.onTaskRemoved(taskItem);
                        return;
                    }
                    return;
                case 1:
                    VideoTaskListenerStub videoTaskListenerStub2 = VideoDownloadManager.this.listener;
                    if (videoTaskListenerStub2 != null) {
                        videoTaskListenerStub2.onTaskStopped(taskItem);
                        return;
                    }
                    return;
                case 2:
                    VideoDownloadManager.this.dispatchTaskAdded(taskItem);
                    return;
                case 3:
                    VideoTaskListenerStub videoTaskListenerStub3 = VideoDownloadManager.this.listener;
                    if (videoTaskListenerStub3 != null) {
                        videoTaskListenerStub3.onTaskProgress(taskItem);
                        return;
                    }
                    return;
                case 4:
                    VideoDownloadManager videoDownloadManager = VideoDownloadManager.this;
                    VideoTaskListenerStub videoTaskListenerStub4 = videoDownloadManager.listener;
                    if (videoTaskListenerStub4 != null) {
                        videoTaskListenerStub4.onTaskFailed(taskItem);
                    }
                    // Saves at most once per second per item: with lastUpdateTime 10000, a failure
                    // at 10500 is skipped, while one at 11001 submits a TaskAddedRunnable and
                    // stores 11001.
                    if (videoDownloadManager.config.wifiOnly) {
                        long currentTimeMillis = System.currentTimeMillis();
                        if (taskItem.lastUpdateTime + 1000 < currentTimeMillis) {
                            taskItem.lastUpdateTime = currentTimeMillis;
                            ThreadPool.submit(new TaskAddedRunnable(videoDownloadManager, taskItem, 0));
                            return;
                        }
                        return;
                    }
                    return;
                case 5:
                    VideoDownloadManager videoDownloadManager2 = VideoDownloadManager.this;
                    VideoTaskListenerStub videoTaskListenerStub5 = videoDownloadManager2.listener;
                    if (videoTaskListenerStub5 != null) {
                        videoTaskListenerStub5.onTaskFinished(taskItem);
                    }
                    // drainQueue runs after the listener call, freeing this item's slot for the
                    // next waiting item.
                    videoDownloadManager2.drainQueue(taskItem);
                    return;
                case 6:
                    VideoDownloadManager videoDownloadManager3 = VideoDownloadManager.this;
                    // Here the slot is freed before onTaskPaused; the paused item is then saved
                    // with a fresh timestamp when config.wifiOnly is set.
                    videoDownloadManager3.drainQueue(taskItem);
                    taskItem.isM3u8();
                    VideoTaskListenerStub videoTaskListenerStub6 = videoDownloadManager3.listener;
                    if (videoTaskListenerStub6 != null) {
                        videoTaskListenerStub6.onTaskPaused(taskItem);
                    }
                    if (videoDownloadManager3.config.wifiOnly) {
                        taskItem.lastUpdateTime = System.currentTimeMillis();
                        videoDownloadManager3.databaseHelper.saveTask(taskItem);
                        return;
                    }
                    return;
                case 7:
                    VideoDownloadManager videoDownloadManager4 = VideoDownloadManager.this;
                    VideoTaskListenerStub videoTaskListenerStub7 = videoDownloadManager4.listener;
                    if (videoTaskListenerStub7 != null) {
                        videoTaskListenerStub7.onTaskCreated(taskItem);
                    }
                    // Same pattern as code 5: notify the listener, then free the slot.
                    videoDownloadManager4.drainQueue(taskItem);
                    return;
                case 8:
                    VideoTaskListenerStub videoTaskListenerStub8 = VideoDownloadManager.this.listener;
                    if (videoTaskListenerStub8 != null) {
                        videoTaskListenerStub8.onTaskReset(taskItem);
                        return;
                    }
                    return;
                // Unrecognized codes are ignored.
                default:
                    return;
            }
        }
    }
}
