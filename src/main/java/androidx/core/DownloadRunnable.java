/*
 * Downloads one byte range of a URL into a local file named after the URL with a .video suffix,
 * writing at the range's own offset so several ranges can fill one file. run picks a transport
 * from IoUtils.settings.useHttpClient, adds a Range header and hands the stream to readAndWrite.
 * readAndWrite calls reportProgress after each chunk and checkCompletion once the range end is
 * reached. The callback must be a DownloadTask.SegmentCallback whose task listener is a
 * TaskProgressListener, because errors, progress and the next range all go through that task.
 */
package androidx.core;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.net.HttpURLConnection;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

public class DownloadRunnable implements Runnable {
    public String url;
    public Map<String, String> headers;
    /**
     * Its start is both the first byte requested and the file offset written to; its end is the
     * write limit and the last value in the Range header.
     */
    public ByteRange range;
    public long totalBytes; // 该视频的全部长度
    public ProgressCallback callback;
    /**
     * Checked at the start of run and before every read. run clears it when it finishes, whether
     * the copy succeeded or failed, so a later call to run returns at once.
     */
    public boolean running = true;
    public File directory;

    // 文件名字
    public String fileName;
    // 上一次更新的进度。
    public float lastPercent = 0f;
    /**
     * Wall-clock milliseconds and byte offset at the last posted progress update.
     */
    public long lastUpdateTime;
    public long lastBytes;

    /**
     * A null header map is replaced because run always adds a Range entry to it, and a supplied
     * map is changed in place. s is the directory path, and mkdir creates only its last level.
     */
    public DownloadRunnable(String url, Map<String, String> headers, ByteRange range, long total, String s, ProgressCallback callback) {
        this.url = url;
        this.headers = headers;
        if (headers == null){
            this.headers = new HashMap<>();
        }
        this.range = range;
        this.totalBytes = total;
        this.callback = callback;
        this.fileName = IoUtils.fileNameFor(url);
        this.directory = new File(s);

        if (!directory.exists()) {
            // 如果目标文件夹不存在，则创建这个文件夹
            directory.mkdir();
        }
    }
    @Override
    public void run() {
        if (!running) return;
        if (IoUtils.settings.useHttpClient) {
            File videoFile = null;
            try {
                // An existing file is reused, so ranges already written into it stay in place.
                videoFile = new File(directory, fileName + ".video");
                if (!videoFile.exists()){
                    videoFile.createNewFile();
                }
            }catch (Exception e){
                DownloadException exception = new DownloadException("Cannot create video file, exception=" + e);
                ((DownloadTask.SegmentCallback) callback).task.onError(exception);
                return;
            }

            long position = range.start;
            long limit = range.end;
            // 根据range请求分段数据
            headers.put("Range", "bytes=" + position + "-" + limit);

            InputStream inputStream = null;
            RandomAccessFile randomAccessFile = null;
            try {
                randomAccessFile = new RandomAccessFile(videoFile.getAbsolutePath(), "rw");
                // Seeking to range.start makes each range write into its own region of the shared
                // file.
                randomAccessFile.seek(position);

                Objects.toString(range);
                // 这里请求时，设置range
                inputStream = HttpClientProvider.getInstance().openStream(url, headers, RequestConfig.defaultConfig);

                // Any exception from opening or copying goes to the task's onError, and the
                // finally block then clears running and closes the streams quietly.
                readAndWrite(randomAccessFile, inputStream, position, limit);
            } catch (Exception e) {
                ((DownloadTask.SegmentCallback) callback).task.onError(e);
            } finally {
                this.running = false;
                IoUtils.closeQuietly(inputStream);
                IoUtils.closeQuietly(randomAccessFile);
            }
        } else {
            File videoFile = null;
            try {
                videoFile = new File(directory, fileName + ".video");
                if (!videoFile.exists()){
                    videoFile.createNewFile();
                }
            }catch (Exception e){
                DownloadException exception = new DownloadException("Cannot create video file, exception=" + e);
                ((DownloadTask.SegmentCallback) callback).task.onError(exception);
                return;
            }

            long position = range.start;
            long limit = range.end;
            // 根据range请求分段数据
            headers.put("Range", "bytes=" + position + "-" + limit);

            HttpURLConnection connection= null;
            InputStream is = null;
            RandomAccessFile raf = null;
            try {
                raf = new RandomAccessFile(videoFile.getAbsolutePath(), "rw");
                raf.seek(position);

                Objects.toString(range);
                // 这里请求时，设置range
                connection = HttpConnections.open(url, headers);
                is = connection.getInputStream();

                readAndWrite(raf, is, position, limit);
            } catch (Exception e) {
                ((DownloadTask.SegmentCallback) callback).task.onError(e);
            } finally {
                this.running = false;
                IoUtils.closeQuietly(is);
                IoUtils.closeQuietly(raf);
                if (connection != null) connection.disconnect();
            }
        }
    }

    // 写入不超过 limit 的数据，偏移已到 limit 时仍会继续上报进度
    private void readAndWrite(RandomAccessFile raf, InputStream is, long position, long limit) throws IOException {
        // Copies in 8192-byte chunks until end of stream or until running is cleared. Writes never
        // pass limit: at offset 9000 with limit 10000, an 8192-byte read writes only 1000 bytes
        // and offset becomes 10000. Later reads write nothing but still report progress;
        // checkCompletion is called only once.
        byte[] b = new byte[8192];
        int len;

        long offset = position;
        boolean completed = false;

        while (running) {
            len = is.read(b);
            if (len == -1) {
                break;
            }
            if (offset >= limit) {
                offset = limit;
            }
            if (offset + len > limit) {
                raf.write(b, 0, (int) (limit - offset));
                offset = limit;
            } else {
                raf.write(b, 0, len);
                offset += len;
            }

            reportProgress(offset);

            if (offset >= limit && !completed) {
                completed = true;
                checkCompletion();
            }
        }
        this.running = false;
    }

    /**
     * Converts offset into a percent of totalBytes, so 5,000,000 of 20,000,000 gives 25.0. It
     * posts only when the value moved at least 0.1 points from lastPercent, which starts at 0. An
     * offset equal to totalBytes returns without posting. A post writes the offset and percent
     * into the task, its info and the listener's info, stores that info in the manager's infoMap
     * under its key, and sends message 4 to the manager's handler.
     */
    public final void reportProgress(long offset) {
        // 总进度： offset / totalSize
        long state = totalBytes;
        if (offset == state) {
            Objects.requireNonNull(callback);
            return;
        }

        float percent = offset * 1f * 100 / state;

        //如果进度增加太慢，那么就不更新进度
        if (Math.abs(percent - lastPercent) < 0.1f) {
            return;
        }

        long curBytes = System.currentTimeMillis();
        long lastBytes = this.lastBytes;

        int speed;
        if (offset < lastBytes) {
            speed = -1;
        } else if (offset == lastBytes) {
            speed = 0;
        } else {
            speed = 1;
        }

        // 上报的是本次计算的百分比
        float previousPercent = this.lastPercent;
        DownloadTask task = ((DownloadTask.SegmentCallback) callback).task;
        task.downloadedOffset = offset;
        DownloadInfo taskInfo = task.info;
        taskInfo.downloadedSize = offset;
        taskInfo.percent = percent;
        TaskProgressListener listener = (TaskProgressListener) task.listener;
        DownloadManager manager = listener.manager;
        DownloadInfo current = listener.info;
        // The manager entry is refreshed only when shouldRefresh accepts the current state, key
        // and type of the listener's info.
        if (DownloadManager.shouldRefresh(manager, current.taskState, current.key, current.taskType)) {
            DownloadManager.refresh(listener.manager, listener.entry);
        }
        // listener.info is read again rather than reusing current, so the object in place after
        // any refresh is the one updated and stored.
        DownloadInfo updated = listener.info;
        updated.percent = percent;
        updated.downloadedSize = offset;
        listener.manager.infoMap.put(updated.key, updated);
        listener.manager.handler.obtainMessage(4, listener.info).sendToTarget();

        // Saved only after posting, so the next call's 0.1 threshold builds on this step.
        this.lastPercent = percent;
        lastUpdateTime = curBytes;
        this.lastBytes = offset;
    }

    /**
     * Tells the task this range is done. If the task's info is marked completed, the task
     * finishes. Otherwise, if this range did not end at the task's total length, the range
     * nextRange derives from this end is started: an end of 4194304 in 10000000 starts
     * nextRange(4194304). A range ending at the total length on a task not yet completed starts
     * nothing.
     */
    public final void checkCompletion() {
        ByteRange byteRange = range;
        DownloadTask task = ((DownloadTask.SegmentCallback) callback).task;
        long limit = byteRange.end;
        task.onRangeCompleted();
        if (task.info.completed) {
            task.finish();
        } else if (limit != task.totalLength) {
            task.startRange(task.nextRange(limit));
        }
    }
}
