/*
 * Downloads the segments of a parsed M3U8 playlist into a per-task cache directory, tracks their
 * progress, and offers helpers that either write a local playlist pointing at the cached files or
 * merge them into one .mp4 and copy it to public storage. initialize creates the cache directory.
 * start3 resets the counters and either finishes at once through updateFilePath or starts a
 * one-second ProgressTimerTask, a fresh fixed thread pool and a DownloadThread, which calls
 * downloadSegment for the work. Worker threads share completedSegments (under stateLock),
 * downloadedBytes2 (atomic) and failedSegments. execute and start2 stop the work by clearing
 * running, cancelling the timer and shutting the pool down.
 */
package androidx.core;

import android.content.Context;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.text.TextUtils;

import com.lanlato.downloader.m3u8.M3U8;
import com.lanlato.downloader.model.VideoTaskItem;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InterruptedIOException;
import java.nio.channels.Channels;
import java.nio.channels.FileChannel;
import java.nio.channels.ReadableByteChannel;
import java.util.List;
import java.util.Objects;
import java.util.Timer;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

import okhttp3.Response;

/**
 * M3U8 流媒体下载任务
 * 封装了分段下载、解密、本地 M3u8 生成与合并等复杂流程
 */
public class M3u8DownloadTask extends DownloadTask {

    // --- 成员变量 ---
    public long resumeOffset;
    /**
     * Parsed playlist; its default key data and IV are used for any segment that carries no
     * keyData of its own.
     */
    public final M3U8 m3u8;
    /**
     * Serializes writeLocalM3u8 calls on the same task so two threads never write or rename
     * temp.m3u8 at once.
     */
    public final Object m3u8Lock = new Object();
    /**
     * Guards the increment of completedSegments; the field is volatile so progress readers see
     * fresh values without taking the lock.
     */
    public final Object stateLock = new Object();
    
    /**
     * Reset to 0 by start3 only after it has been compared with segmentCount.
     */
    public volatile int completedSegments = 0;
    /**
     * Incremented from worker threads outside any lock.
     */
    public int failedSegments;
    public int segmentCount;
    /**
     * Sum of each finished segment's Content-Length, or of its file size when the length is
     * unknown; reset to 0 in start3.
     */
    public AtomicLong downloadedBytes2 = new AtomicLong(0); // 内部分段下载字节数统计
    /**
     * Set true by start3 before DownloadThread starts and cleared by execute and start2; start3
     * will not launch a second run while it is true, and downloadSegment retries an interrupted
     * read only while it is true.
     */
    public AtomicBoolean running = new AtomicBoolean(false); // 运行标志
    public List<VideoInfo> segments;
    /**
     * Created anew by each start3 run; cancelTimer sets it back to null.
     */
    public Timer progressTimer; // 进度通知定时器
    /**
     * start3 sets it to the .m3u8 name that writeLocalM3u8 renames into; mergeSegments and
     * saveToDownloads replace it with the .mp4 name; updateFilePath builds the final path from it.
     */
    public String outputFileName; // 最终输出文件名

    /**
     * 构造函数
     * @param taskItem 任务实体
     * @param m3u8 M3U8 解析对象
     */
    public M3u8DownloadTask(VideoTaskItem taskItem, M3U8 m3u8) {
        super(taskItem);
        this.m3u8 = m3u8;
        // The same list object as m3u8.segments, so flags set on segments here are visible through
        // the playlist too.
        this.segments = m3u8.segments;
        this.segmentCount = segments.size();
        this.progressThreshold = taskItem.progressStep;
        // Mutates the task's shared header map, which every segment request in downloadSegment
        // sends.
        taskItem.headers.put("Connection", "close"); // 每次请求后关闭连接
        taskItem.totalTs = segmentCount;
        // Always 0 here, because completedSegments starts at 0.
        taskItem.cachedTs = completedSegments;
        if(taskItem.totalSize > 0){
            taskItem.downloadSize = taskItem.totalSize;
        }
    }

    /**
     * 初始化任务
     */
    @Override
    public void initialize() {
        // 根据规则生成任务 Key
        taskKey = DownloadUtils.buildFileName(taskItem, null, false);
        // The cache directory name equals taskKey, so taskItem and targetFile refer to the same
        // folder.
        taskItem.cacheDirName = taskKey;
        // 创建或定位缓存目录
        targetFile = new File(VideoDownloadManager.getInstance().config.saveDirectory, taskKey);
        // mkdir creates only the last level, so config.saveDirectory must already exist or the cache
        // directory is not created.
        if (!targetFile.exists()) targetFile.mkdir();
        // updateFilePath uses saveDir to build the output path when the album directory is not
        // chosen.
        taskItem.saveDir = targetFile.getAbsolutePath();
    }

    /**
     * 在新线程中取消定时器、清除运行标志、发出通知并关闭线程池
     */
    @Override
    public void execute() {
        // Runs on its own thread so the caller is not blocked. running is cleared before
        // shutdownNow interrupts the workers, so an InterruptedIOException in downloadSegment is
        // not retried.
        new Thread() {
            @Override
            public void run() {
                cancelTimer();
                running.set(false);
                notifyStarted();
                if(executor!=null){
                    try {
                        executor.shutdownNow();
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
            }
        }.start();
    }

    /**
     * 空实现
     */
    @Override
    public void stop() {
    }

    /**
     * 在新线程中停止下载：清除运行标志、取消定时器并关闭线程池
     */
    @Override
    public void start2(){
        // Same shutdown as execute without the notification; the flag is cleared first so
        // interrupted segment reads end without a retry.
        new Thread() {
            @Override
            public void run() {
                running.set(false);
                cancelTimer();
                try {
                    // 强制关闭线程池，快速响应停止指令
                    if(executor!=null){
                        executor.shutdownNow();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }.start();
       
    }

    /**
     * M3U8 文件写入本地 (用于分段合并)
     * 将网络 M3U8 转换为指向本地分片文件的本地 M3U8
     */
    public static void writeLocalM3u8(M3u8DownloadTask m3u8DownloadTask) throws IOException {
        // Holds the task's m3u8Lock for the whole write and rename.
        synchronized (m3u8DownloadTask.m3u8Lock) {
            File local = new File(m3u8DownloadTask.targetFile, "temp.m3u8");
            // Any earlier temp playlist is removed and the writer also opens in overwrite mode, so
            // the file starts empty.
            if (local.exists()) local.delete();
            
            BufferedWriter bufferedWriter = new BufferedWriter(new FileWriter(local, false));
            try {
            bufferedWriter.write("#EXTM3U\n");
            bufferedWriter.write("#EXT-X-VERSION:" + m3u8DownloadTask.m3u8.version + "\n");
            bufferedWriter.write("#EXT-X-MEDIA-SEQUENCE:" + m3u8DownloadTask.m3u8.mediaSequence + "\n");
            bufferedWriter.write("#EXT-X-TARGETDURATION:" + m3u8DownloadTask.m3u8.targetDuration + "\n");
            
            for (VideoInfo seg : m3u8DownloadTask.segments) {
                // A failed segment is left out entirely, together with its map, key and
                // discontinuity tags.
                if (seg.failed) continue;
                
                // 初始化分段 (fMP4)
                if (seg.isInit) {
                    // An EXT-X-MAP tag with the absolute path of the cached init file is written
                    // before every init segment entry.
                    String path = m3u8DownloadTask.targetFile.getAbsolutePath() + File.separator + seg.getInitCacheName();
                    String msg = "#EXT-X-MAP:";
                    if (seg.byteRange != null) {
                        msg += "URI=\"" + path + "\",BYTERANGE=\"" + seg.byteRange + "\"";
                    } else {
                        msg += "URI=\"" + path + "\"";
                    }
                    bufferedWriter.write(msg + "\n");
                }
                
                // 处理加密标签
                if (seg.encrypted && !VideoDownloadManager.getInstance().config.useTempFiles && seg.keyMethod != null) {
                    String method = "METHOD=" + seg.keyMethod;
                    if (seg.keyUrl != null) {
                        File localKeyFile = new File(m3u8DownloadTask.targetFile, seg.getLocalKeyName());
                        // A local key file is referenced only when the key is not remote and the
                        // file exists; otherwise the original key URL is kept.
                        if (!seg.keyRemote && localKeyFile.exists()) {
                            method += ",URI=\"" + localKeyFile.getAbsolutePath() + "\"";
                        } else {
                            method += ",URI=\"" + seg.keyUrl + "\"";
                        }
                    }
                    // The IV is written unquoted, exactly as stored on the segment.
                    if (seg.iv != null) method += ",IV=" + seg.iv;
                    bufferedWriter.write("#EXT-X-KEY:" + method + "\n");
                }
                if (seg.discontinuity) {
                    bufferedWriter.write("#EXT-X-DISCONTINUITY\n");
                }
                bufferedWriter.write("#EXTINF:" + seg.duration + ",\n");
                // 指向本地分片绝对路径
                String targetPath = m3u8DownloadTask.targetFile.getAbsolutePath() + File.separator + seg.getCacheName();
                bufferedWriter.write(targetPath);
                bufferedWriter.newLine();
            }
            // ENDLIST marks the playlist as complete, with no further segments to be appended.
            bufferedWriter.write("#EXT-X-ENDLIST");
            bufferedWriter.flush();
            } finally {
            bufferedWriter.close();
            }
            
            // 重命名为最终输出文件名
            File newFile = new File(m3u8DownloadTask.targetFile, m3u8DownloadTask.outputFileName);
            if (newFile.exists()) newFile.delete();
            // The playlist is written as temp.m3u8 and then renamed, so outputFileName must
            // already be set, as start3 does; the result of renameTo is not checked.
            local.renameTo(newFile);
        }
    }

    /**
     * 合并分段文件为单个 .mp4 文件
     */
    public static void mergeSegments(M3u8DownloadTask task) {
        // Switching the extension makes buildFileName return the .mp4 name, which saveToDownloads
        // later rebuilds to find this file.
        task.taskItem.extension = ".mp4"; // 标记为 mp4
        byte[] initByteArray = null;
        task.outputFileName = DownloadUtils.buildFileName(task.taskItem, null, true);
        File mergeFile = new File(task.targetFile, task.outputFileName);
        FileOutputStream fos = null;
        try {
            // Opening a FileOutputStream truncates an existing merged file.
            fos = new FileOutputStream(mergeFile);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        
        // When the output cannot be opened, the timer is cancelled, the task is stopped through
        // start2, and an error with no message is reported.
        if (fos == null) {
            Exception error = new Exception();
            error.getMessage();
            task.cancelTimer(); // 出错时取消计时器
            task.start2();
            task.notifyError(error);
            return;
        }
        
        // 遍历所有成功的分段并写入合并流
        for (VideoInfo seg : task.segments) {
            if (seg.failed) continue;
            String fileName = seg.getInitCacheName();
            File initFile = new File(task.targetFile, fileName);
            File segFile = new File(task.targetFile, seg.getCacheName());
            
            // Init data is read once, from the first non-failed init segment, and reused for all
            // later segments.
            if (seg.isInit && null == initByteArray) {
                // 读取初始化分段字节
                initByteArray = FileBytesHelper.readBytes(initFile);
            }
            
            byte[] readSegByteArray = null;
            byte[] key = seg.keyData;
            if (key == null) key = task.m3u8.defaultKeyData;
            // The IV follows the source of the key: a segment with its own iv but no keyData gets
            // m3u8.defaultIv.
            String iv = (seg.keyData == null) ? task.m3u8.defaultIv : seg.iv;
            
            // Decryption happens here only when temp files are off, because in that mode
            // downloadSegment stores the encrypted bytes as they arrive.
            if (null != key && !VideoDownloadManager.getInstance().config.useTempFiles) {
                try {
                    // 解密分段内容并写入，每个分段前都写入初始化分段
                    byte[] encByteArray = FileBytesHelper.readBytes(segFile);
                    readSegByteArray = FileBytesHelper.decrypt(encByteArray, key, iv);
                    // When decryption returns null, the segment and its init copy are both
                    // skipped.
                    if (null != readSegByteArray) {
                        // The init bytes precede each segment, so with 3 segments and a 1 KB init
                        // file the output holds 3 KB of init data.
                        if (initByteArray != null) {
                            fos.write(initByteArray);
                        }
                        fos.write(readSegByteArray);
                    }
                } catch (Exception e) {
                    // An error is logged and the loop goes on, so the merged file just lacks that
                    // segment.
                    e.printStackTrace();
                }
            } else {
                try {
                    if (initByteArray != null) {
                        fos.write(initByteArray);
                    }
                    // 读取未加密分片内容并写入
                    readSegByteArray = FileBytesHelper.readBytes(segFile);
                    fos.write(readSegByteArray);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        try {
            fos.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * 导出合并后的文件
     * Android 10 及以上写入公共 Downloads 目录，否则复制到相册目录
     */
    public void saveToDownloads() {
        taskItem.extension = ".mp4";
        // This rebuilds the same .mp4 name that mergeSegments used, so source is the merged file.
        outputFileName = DownloadUtils.buildFileName(taskItem, null, true);
        File source = new File(targetFile, outputFileName);
        // dest is written only in the pre-Q branch; on Q and later the copy goes through
        // MediaStore.
        File dest = new File(VideoDownloadManager.getInstance().config.installDirectory + File.separator + outputFileName);
        
        // 复制逻辑
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            Context context = VideoDownloadManager.getInstance().config.context;
            String fileName = outputFileName;
            String mimeType = "mp4";
            if (TextUtils.isEmpty(mimeType) && !TextUtils.isEmpty(taskItem.extension)) {
                mimeType = taskItem.extension.replace(".", "");
            }
            Uri uri = DownloadUtils.insertMediaUri(Environment.DIRECTORY_DOWNLOADS, fileName, mimeType);
            // When the first insert fails, it is retried with a name suffixed by the current time;
            // taskKey and cacheDirName are also reset from the URL plus the time, while targetFile
            // is unchanged.
            if (uri == null) {
                taskKey = DownloadUtils.cleanName(taskItem.url + System.currentTimeMillis());
                taskItem.cacheDirName = taskKey;
                fileName = DownloadUtils.buildFileName(taskItem, "" + System.currentTimeMillis(), true);
                uri = DownloadUtils.insertMediaUri(Environment.DIRECTORY_DOWNLOADS, fileName, mimeType);
            }
            
            FileInputStream in = null;
            FileOutputStream out = null;
            try {
                in = new FileInputStream(source);
                if (uri != null) {
                    // AutoCloseOutputStream closes the file descriptor when the stream is closed
                    // in finally.
                    ParcelFileDescriptor pfd = context.getContentResolver().openFileDescriptor(uri, "rw");
                    out = new ParcelFileDescriptor.AutoCloseOutputStream(pfd);
                }
                if (out != null) {
                    // The file is copied through a 1 MB buffer until read returns -1; nothing is
                    // copied when no URI could be created.
                    byte[] buffer = new byte[1024 * 1024];
                    int len;
                    while ((len = in.read(buffer)) != -1) {
                        out.write(buffer, 0, len);
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                try {
                    if (in != null) in.close();
                    if (out != null) out.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        } else {
            // Android 9 及以下兼容处理
            FileInputStream in = null;
            FileOutputStream out = null;
            FileChannel inC = null, outC = null;
            try {
                in = new FileInputStream(source);
                out = new FileOutputStream(dest);
                inC = in.getChannel();
                outC = out.getChannel();
                // Copies the whole source, from offset 0 to its size, into dest through file
                // channels.
                inC.transferTo(0, inC.size(), outC);
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                try {
                    if (in != null) in.close();
                    if (inC != null) inC.close();
                    if (out != null) out.close();
                    if (outC != null) outC.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        // The condition also holds on Q, but dest is scanned only if it already exists, since the
        // Q branch does not write it.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q) {
            try {
                if (dest.exists()) {
                    MediaScannerConnection.scanFile(VideoDownloadManager.getInstance().config.context, new String[]{dest.getAbsolutePath()}, null, null);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 下载单个分片
     * @param seg 分片对象
     * @param segFile 保存文件
     * @param segUrl 分片 URL
     */
    public void downloadSegment(VideoInfo seg, File segFile, String segUrl) {
        // Fetches synchronously on the calling worker thread; only 200 and 206 count as success.
        Objects.requireNonNull(VideoDownloadManager.getInstance());
        Response response = null;
        InputStream inputStream = null;
        FileOutputStream fos = null;
        FileChannel fc = null;
        ReadableByteChannel rbc = null;
        try {
            response = HttpClient2.getInstance().getSync(segUrl, taskItem.headers);
            if (response.code() == 200 || response.code() == 206) {
                // A success resets the retry budget, so a later fetch of this segment starts from
                // zero.
                seg.retryCount = 0;
                inputStream = response.body().byteStream();
                long contentLength = response.body().contentLength();
                
                byte[] key = seg.keyData;
                if (key == null) key = m3u8.defaultKeyData;
                String iv = seg.keyData == null ? m3u8.defaultIv : seg.iv;
                
                File buffTemp;
                // With temp files on and a key present, the encrypted body goes to a temp file
                // named after the segment's init cache name and is decrypted into segFile.
                if (VideoDownloadManager.getInstance().config.useTempFiles && null != key) {
                    // 先写入临时文件再解密
                    String tempFileName = seg.getInitCacheName() + ".temp";
                    buffTemp = new File(targetFile, tempFileName);
                    rbc = Channels.newChannel(inputStream);
                    fos = new FileOutputStream(buffTemp);
                    fc = fos.getChannel();
                    // Requests up to Long.MAX_VALUE bytes, that is the whole body, from the
                    // response channel.
                    fos.getChannel().transferFrom(rbc, 0, Long.MAX_VALUE);
                    FileOutputStream fosseg = null;
                    try {
                        byte[] encByteArray = FileBytesHelper.readBytes(buffTemp);
                        byte[] readSegByteArray = FileBytesHelper.decrypt(encByteArray, key, iv);
                        if (null != readSegByteArray) {
                            fosseg = new FileOutputStream(segFile);
                            fosseg.write(readSegByteArray);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        // Rethrowing passes the error to the outer catch, which applies the
                        // single-retry rule.
                        throw e;
                    } finally {
                        // 仅在已创建分片文件时关闭并删除临时文件
                        if (null != fosseg) {
                            fosseg.close();
                            buffTemp.delete();
                        }
                    }
                } else {
                    // 分段直接保存到本地目录
                    rbc = Channels.newChannel(inputStream);
                    fos = new FileOutputStream(segFile);
                    fc = fos.getChannel();
                    fos.getChannel().transferFrom(rbc, 0, Long.MAX_VALUE);
                }
                
                // Without a Content-Length (-1), the size of the saved file is counted instead.
                if (contentLength <= 0) {
                    contentLength = segFile.length();
                }
                downloadedBytes2.getAndAdd(contentLength); // 更新已下载大小
                synchronized (stateLock) {
                    completedSegments++;
                }
                seg.downloaded = true;
            } else if (response.code() == 503 || response.code() == 429) {
                // Throttling responses get up to 3 retries. After the fourth, the segment is
                // marked failed.
                int retryCount = ++seg.retryCount;
                // The delay is 4000 plus up to 20000 ms, so a random value of 0.5 gives 14000 ms;
                // each retry nests a call on the same thread, while this frame's response stays
                // open until the call returns.
                if (retryCount > 3) {
                    // 放弃
                    seg.failed = true;
                    failedSegments++;
                } else {
                    int delay = (int) (4000 + (20000 * Math.random()));
                    Thread.sleep(delay);
                    downloadSegment(seg, segFile, segUrl); // 递归重试
                }
            } else {
                // 失败重试逻辑
                int retryCount = ++seg.retryCount;
                // Any other status gets one retry: a first 404 makes retryCount 1 and retries, and
                // a second makes it 2, so the segment is marked failed.
                boolean retry = retryCount > 1;
                if (retry) {
                    seg.failed = true;
                    failedSegments++;
                } else {
                    downloadSegment(seg, segFile, segUrl);
                }
            }
        } catch (InterruptedIOException e) {
            // 被中断时直接结束，不再重试
            if (running.get()) {
                int retryCount = ++seg.retryCount;
                if (retryCount > 1) {
                    seg.failed = true;
                    failedSegments++;
                } else {
                    downloadSegment(seg, segFile, segUrl);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Same rule as for other statuses: the second failure marks the segment failed.
            int retryCount = ++seg.retryCount;
            boolean retry = retryCount > 1;
            if (retry) {
                seg.failed = true;
                failedSegments++;
            } else {
                e.getMessage();
                downloadSegment(seg, segFile, segUrl);
            }
        } finally {
            // Runs after any nested retry has returned, so this frame's stream, file and channels
            // stay open until then.
            DownloadUtils.close(inputStream);
            DownloadUtils.close(fos);
            if (response != null) {
                DownloadUtils.close(response.body());
            }
            // 关闭 NIO 通道
            if (rbc != null) {
                try {
                    rbc.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (fc != null) {
                try {
                    fc.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * 更新最终文件路径
     */
    public final void updateFilePath() {
        // Stops progress updates before the final path is reported.
        cancelTimer();
        // The album directory is used when cacheEnabled is set (both checks read it); otherwise
        // the cache directory.
        if (VideoDownloadManager.getInstance().config.cacheEnabled) {
            if (VideoDownloadManager.getInstance().config.cacheEnabled) {
                taskItem.filePath = VideoDownloadManager.getInstance().config.installDirectory + File.separator + outputFileName;
            } else {
                taskItem.filePath = taskItem.saveDir + File.separator + outputFileName;
            }
        } else {
            taskItem.filePath = taskItem.saveDir + File.separator + outputFileName;
        }
        // Reports completion with resumeOffset, which nothing here assigns.
        listener.reportDone(resumeOffset);
    }

    /**
     * 启动任务核心入口
     * 校验是否已完成，否则开启 Timer 和 DownloadThread
     */
    public void start3() {
        // Start is reported before the completion check, so listeners see it even when the task
        // finishes at once.
        listener.reportStart(taskItem.url);
        // Checked before the counter is reset below; an empty playlist gives 0 == 0 and is treated
        // as done.
        if (this.completedSegments == this.segmentCount) {
            taskItem.completed = true;
        }
        // The .m3u8 extension gives outputFileName the playlist name that writeLocalM3u8 renames
        // into.
        taskItem.extension = ".m3u8";
        this.downloadedBytes2.set(0);
        this.completedSegments = 0;
        this.outputFileName = DownloadUtils.buildFileName(taskItem, null, true);
        
        if (taskItem.completed) {
            updateFilePath();
        } else {
            // Prevents a second timer, pool and download thread while a run is active.
            if (!running.get()) {
                progressTimer = new Timer();
                // The first progress tick runs at once, then every 1000 ms.
                progressTimer.schedule(new ProgressTimerTask(this), 0, 1000); // 启动 1s 定时器
                // 创建线程池
                if(null!=executor){
                    // Any previous pool is shut down before a fresh one replaces it.
                    executor.shutdownNow();
                }
                executor = null;
                executor = Executors.newFixedThreadPool(MAX_POOL_SIZE);
                // Set before the thread starts, so DownloadThread sees running as true from its
                // first check.
                running.set(true);
                new DownloadThread(this).start(); // 启动下载线程
            }
        }
    }

    /**
     * Safe to call repeatedly; clearing the field lets start3 create a new timer.
     */
    public final void cancelTimer() {
        // 取消进度定时器
        if (null != progressTimer) {
            progressTimer.cancel();
            progressTimer = null;
        }
    }
}
