/*
 * Runs one video download by handing the task item either to a segmented downloader or to
 * VideoDownloadTask2, with both reporting through one shared progress listener. The listener turns
 * byte counts into throttled percent and speed reports and marks completion. On error, it removes
 * any partial output from MediaStore and the file system before reporting. The downloading flag,
 * checked and set while synchronized on the task, stops a second startDownload from launching
 * another downloader while one is active.
 */
package androidx.core;

import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;

import com.lanlato.downloader.model.VideoTaskItem;

import java.io.File;

public class VideoDownloadTask extends DownloadTask {

    /**
     * Volatile so that writes made by the progress listener are visible to startDownload, which
     * checks the flag inside its synchronized block.
     */
    public volatile boolean downloading = false;
    public Controllable downloader;
    /**
     * Keeps the last reported total so that onError can send a final report with the same byte
     * count.
     */
    public long totalBytes2;

    public DownloadListener2 progressListener = new DownloadListener2() {
        @Override
        public void onProgress(long progress, long total) {
            totalBytes2 = total;
            // Progress at or past the total counts as finished, for example 500 of 500 bytes; a
            // zero total with no progress also lands here, which avoids the division below.
            if(progress >= total) {
                //下载完成
                listener.report(100f, total, total, speed);
                percent = 100f;
                downloading = false;
                listener.reportDone(totalBytes2);
            }else {
                long currentTime = System.currentTimeMillis();
                // For example, 250 of 1000 bytes gives 25.0.
                float progressTmp = progress * 1f * 100 / total;

                //进度未变
                boolean progressNotChanged = Math.abs(progressTmp - percent)<0.01f;
                if(!progressNotChanged) {
                    //两次回调间隔太近，忽略
                    long timeDiffer = currentTime - lastUpdateTime;
                    // Returning here leaves lastUpdateTime unchanged, so the next callback is
                    // timed from the last report rather than from this skipped one.
                    if (timeDiffer < 10) return;

                    //计算速度
                    if (progress > lastDownloadedBytes && currentTime > progress)
                        speed = (progress - lastDownloadedBytes) * 1000L * 1.0f / timeDiffer;

                    // Speed is in bytes per second, so 300000 new bytes over 500 ms gives 600000;
                    // when the guard above fails, the previous speed is reported again.
                    listener.report(progressTmp, progress, total, speed);
                    // Percent, time and bytes are updated only after a report, so each later
                    // comparison is against the last reported state.
                    percent = progressTmp;
                    lastUpdateTime = currentTime;
                    lastDownloadedBytes = progress;
                }
            }
        }

        @Override
        public void onError(Exception e) {
            //下载出错了，删除之前可能已经生成的文件
            percent = 100f;
            // Uses the task key with the item's extension, or builds the name from the key and
            // .video when the extension is empty.
            String fileName = TextUtils.isEmpty(taskItem.extension)? FileNameBuilder.finish(new StringBuilder(), taskKey, ".video"):taskKey + taskItem.extension;
            // This Downloads-relative album path is matched against the RELATIVE_PATH column in
            // the query below.
            String relativePath = FileNameBuilder.finish(new StringBuilder().append(Environment.DIRECTORY_DOWNLOADS).append("/"), VideoDownloadManager.getInstance().albumDirectory, "/");
            String outputFile = FileNameBuilder.finish(new StringBuilder().append(taskItem.saveDir), File.separator, fileName);
            Context context = VideoDownloadManager.getInstance().config.context;
            if(!TextUtils.isEmpty(relativePath)) {
                // MediaStore.Downloads and the RELATIVE_PATH column are available only from
                // Android Q, so the row lookup and delete run only there.
                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    Cursor cursor = null;
                    try {
                        Uri collection = MediaStore.Downloads.EXTERNAL_CONTENT_URI;
                        String selection = MediaStore.MediaColumns.DISPLAY_NAME+"=? and " + MediaStore.MediaColumns.RELATIVE_PATH+"=?";
                        String[] selectionArgs = { fileName, relativePath };
                        String[] projection = { MediaStore.MediaColumns._ID };

                        cursor = VideoDownloadManager.getInstance().config.context.getContentResolver().query(collection, projection, selection, selectionArgs, null);
                        // Only the first matching row is deleted.
                        if(cursor != null && cursor.moveToFirst()) {
                            long indexId = cursor.getLong(0);
                            Uri fileUri = ContentUris.withAppendedId(collection, indexId);
                            VideoDownloadManager.getInstance().config.context.getContentResolver().delete(fileUri, null, null);
                            if(context == null)
                                context = VideoDownloadManager.getInstance().config.context;
                            // Together with the Q-or-later check above, this rescan runs only on
                            // Android Q itself.
                            if(Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q) {
                                MediaScannerConnection.scanFile(context, new String[]{outputFile}, null, new MediaScanListener());
                            }
                        }
                    }catch(Exception ex) {
                        ex.printStackTrace();
                    }finally {
                        if(cursor != null)
                            cursor.close();
                    }
                }
                // Runs on every version after the MediaStore step and deletes any plain file left
                // at the save-directory path.
                try {
                    File f = new File(outputFile);
                    if(f.exists() && f.delete()) {
                        if(Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q) {
                            if(context == null) context = VideoDownloadManager.getInstance().config.context;
                            MediaScannerConnection.scanFile(context, new String[]{outputFile}, null, new MediaScanListener());
                        }
                    }
                }catch(Exception fe) {
                    fe.printStackTrace();
                }
            }

            // Notification and the final report run whether or not the deletes succeeded; the
            // report gives 100 percent with a speed of -1.
            notifyError(e);
            e.printStackTrace();

            String logTitle = taskItem.url;
            downloading = false;
            listener.report(100f, totalBytes2, totalBytes2, -1);
        }
    };

    public VideoDownloadTask(VideoTaskItem taskItem) {
        super(taskItem);
    }


    @Override
    public void start2() {
        // Cancels any active downloader and clears the flag so that a later startDownload can
        // launch a new one.
        if(downloader != null)
            downloader.cancel();
        downloading = false;
    }

    @Override
    public void stop() {
        if(downloader != null)
            downloader.deleteCacheFiles();
    }

    @Override
    public void initialize() {
        // The chosen directory becomes the item's saveDir, which onError uses to rebuild the
        // output path.
        if(VideoDownloadManager.getInstance().config.cacheEnabled) {
            targetFile = new File(VideoDownloadManager.getInstance().config.installDirectory);
        }else {
            targetFile = new File(VideoDownloadManager.getInstance().config.saveDirectory);
        }

        if (!targetFile.exists()) {
            // mkdir creates only the last path element, so a missing parent leaves targetFile
            // absent.
            targetFile.mkdir();
        }
        taskItem.saveDir = targetFile.getAbsolutePath();
    }

    @Override
    public void execute() {
        // Pauses the current downloader, if there is one, before the task is reported as started.
        if(downloader != null)
            downloader.pause();
        notifyStarted();
    }

    public void startDownload() {
        listener.reportStart(taskItem.url);
        // Synchronizing on the task makes the check and set of downloading atomic across
        // concurrent callers.
        synchronized (this) {
            try {
                if (!downloading) {
                    downloading = true;
                    if(VideoDownloadManager.getInstance().config.cacheEnabled) {
                        // Segmented downloads need both caching and Android Q or later; every
                        // other case uses VideoDownloadTask2 with targetFile, so initialize has to
                        // set targetFile first.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                            SegmentedDownloader segmentedDownloader = new SegmentedDownloader(taskItem, progressListener);
                            downloader = segmentedDownloader;
                            segmentedDownloader.startAsync();
                        }else {
                            VideoDownloadTask2 legacyDownloader = new VideoDownloadTask2(taskItem, targetFile, progressListener);
                            downloader = legacyDownloader;
                            legacyDownloader.startDownload();
                        }
                    }else {
                        VideoDownloadTask2 legacyDownloader = new VideoDownloadTask2(taskItem, targetFile, progressListener);
                        downloader = legacyDownloader;
                        legacyDownloader.startDownload();
                    }
                }
            }catch(Exception e) {
                // A failure during start resets the flag and goes through the same error path as a
                // failed download, including file cleanup.
                e.printStackTrace();
                downloading = false;
                progressListener.onError(e);
            }
        }
    }

}
