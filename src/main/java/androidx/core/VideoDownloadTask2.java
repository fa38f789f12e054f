/*
 * Downloads one file over HTTP into a preallocated temp file, splitting it into parallel
 * byte-range blocks when the server accepts ranges. fetchResponse probes size, range support, ETag
 * and content type, then handleResponse picks one block or several. Each block's reader
 * (downloadBlock) collects about 1 MiB at a time into a shared queue, and a single ChunkWriter
 * thread seeks and writes those chunks into the temp file. Once the completed counter reaches
 * blockCount, the writer renames the temp file to its final name. Ranged blocks keep their next
 * write offset in per-block cache files so a restarted block resumes there. The flags paused and
 * canceled, checked by each reader after every read, stop the readers and the writer, and failed
 * requests get one retry shared across the whole task.
 */
package androidx.core;

import android.os.StatFs;
import android.text.TextUtils;

import com.lanlato.downloader.model.VideoTaskItem;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.Map;
import java.util.Queue;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class VideoDownloadTask2 implements Controllable {
    /**
     * Final name built in fetchResponse; the temp file and the per-block cache file names are
     * derived from it, so it must be set before handleResponse runs.
     */
    public String fileName;
    /**
     * Taken from the probe response and sent back as an ETag request header on each ranged block
     * request.
     */
    public String etag;
    /**
     * Shared hand-off between reader threads (producers) and the single ChunkWriter (consumer);
     * being concurrent lets readers offer while the writer polls without locking.
     */
    public Queue<Chunk> queue;
    public ChunkWriter writer;
    /**
     * One counter for the whole task: a retry used by fetchResponse or by any block leaves no
     * retry for the others.
     */
    public int retryCount;

    public VideoTaskItem taskItem;
    public File saveDir;
    public File tempFile;
    public File[] files;
    public boolean supportsRange;
    /**
     * Temp file handle written only by the ChunkWriter thread; it is closed when the writer loop
     * ends or by notifyError.
     */
    public RandomAccessFile raf;
    public DownloadListener2 listener;
    public long totalSize;
    /**
     * Volatile so reader threads and the writer see a change made from another thread on their
     * next check.
     */
    public volatile boolean paused, canceled;
    /**
     * True until the first non-206 reply to a range request switches the task to a single
     * download; it is also the lock that keeps that switch from happening twice.
     */
    public final AtomicBoolean restartSingle = new AtomicBoolean(true);
    /**
     * Number of reader blocks the writer waits for; it can drop to 1 when a server ignores ranges.
     */
    public int blockCount;
    /**
     * Incremented once by each reader that drains its response; the writer finishes when it
     * reaches blockCount.
     */
    public final AtomicInteger completed = new AtomicInteger(0);
    /**
     * Bytes counted so far per block, including bytes resumed from an earlier run; summed for
     * every progress report.
     */
    public long[] blockProgress;

    public VideoDownloadTask2(VideoTaskItem taskItem, File saveDir, DownloadListener2 listener) {
        this.listener = listener;
        this.taskItem = taskItem;
        this.saveDir = saveDir;
        queue = new ConcurrentLinkedQueue<>();
        // The writer thread is created here but not started; startWriter starts it when the first
        // chunk is ready.
        writer = new ChunkWriter();
    }

    @Override
    public void cancel() {
        // resetState clears both flags, so canceled must be set after it or the cancel would be
        // undone.
        resetState();
        canceled = true;
    }

    @Override
    public void pause() {
        // Readers only see this after their next read returns, then they stop the writer and exit
        // without counting as completed.
        paused = true;
    }

    @Override
    public void deleteCacheFiles() {
        deleteFiles(tempFile);
        deleteFiles(files);
    }


    /**
     * Accepts one file or an array; a null array and null entries are skipped, and the boolean
     * result of delete is not checked.
     */
    public final void deleteFiles(File... files) {
        if (files == null) return;
        for (File f : files) {
            if (f != null) f.delete();
        }
    }

    /**
     * The temp file sits in saveDir under fileName plus ".tmp", with missing parent directories
     * created first.
     */
    public final void createTempFile() {
        StringBuilder sb = new StringBuilder();
        sb.append(fileName).append(".tmp");
        tempFile = new File(saveDir, sb.toString());
        if (!tempFile.getParentFile().exists()) {
            tempFile.getParentFile().mkdirs();
        }
        // An existing temp file is kept as is; a creation failure is only printed, and the
        // RandomAccessFile opened in handleResponse then creates the file.
        if (!tempFile.exists()) {
            try {
                tempFile.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void startDownload() {
        TaskExecutor2.execute(new TaskRunnable6(this, 1));
    }

    /**
     * Fetches the whole resource with no Range header, so start and end only serve as the block
     * identity passed on to retryBlock.
     */
    public final void startSingleDownload(final long start, final long end, final int block)
            throws IOException {
        if (DownloadUtils.isInvalidUrl(taskItem.url)) {
            notifyError(new Exception("Expected URL scheme 'http' or 'https' but no colon was found "));

            return;
        }
        // The user agent is put first so a header of the same key in taskItem.headers replaces it
        // through putAll.
        HashMap<String, String> headers = new HashMap<>();
        headers.put("User-Agent", DownloadUtils.userAgent());
        if (taskItem.headers != null) {
            headers.putAll(taskItem.headers);
        }
        try {
            HttpClient2.getInstance()
                    .getAsync(taskItem.url, headers, new Callback() {
                        @Override
                        public void onFailure(Call call, IOException e) {
                            e.printStackTrace();
                            // Type 1 makes retryBlock repeat this single-download path rather than
                            // the ranged one.
                            retryBlock(start, end, block, e, 1);
                        }

                        @Override
                        public void onResponse(Call call, Response response) {
                            if (!response.isSuccessful()) {
                                response.close();
                                retryBlock(start, end, block, new Exception("server error"), 1);
                                return;
                            }
                            // With startPos equal to start and no cache file or per-block handle,
                            // bytes go to the temp file from offset start onward and nothing is
                            // saved for resuming.
                            downloadBlock(start, end, block, start, response, null, null, 1);
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
            retryBlock(start, end, block, e, 1);
        }
    }

    public final void startRangedDownload(final long start, final long end, final int block)
            throws IOException {

        if (DownloadUtils.isInvalidUrl(taskItem.url)) {
            notifyError(new Exception("Expected URL scheme 'http' or 'https' but no colon was found "));

            return;
        }
        // Block cache files go in the configured save directory, not in saveDir, and the one for
        // this block is recorded in files[block] so deleteCacheFiles can remove it.
        String tmp = FileUtil.ensureDirectory(VideoDownloadManager.getInstance().config.saveDirectory);
        StringBuilder sb = new StringBuilder();
        sb.append(StringFormat.concat("thread", block, "_")).append(fileName)
                .append(".cache");
        final File blockFile = new File(tmp, sb.toString());
        files[block] = blockFile;
        // Mode "rwd" creates the file when missing and writes content synchronously to storage, so
        // a saved offset survives a crash.
        final RandomAccessFile raf = new RandomAccessFile(blockFile, "rwd");
        long startPos = start;
        // A newly created file is empty, so readLine returns null and the block starts at start;
        // otherwise the stored decimal absolute offset is used.
        if (blockFile.exists()) {
            try {
                String readLine = raf.readLine();
                if (!TextUtils.isEmpty(readLine)) {
                    startPos = Long.parseLong(readLine);
                }
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
        final long finalStartPos = startPos;
        HashMap<String, String> headers = new HashMap<>();
        headers.put("User-Agent", DownloadUtils.userAgent());
        if (supportsRange) {
            sb = new StringBuilder();
            sb.append("bytes=");
            // Both ends are inclusive absolute offsets; for example a block spanning 2,500,000 to
            // 4,999,999 that saved 3,548,576 asks for "bytes=3548576-4999999".
            sb.append(finalStartPos).append("-").append(end);
            headers.put("RANGE", sb.toString());
            if (!TextUtils.isEmpty(etag)) {
                headers.put("ETag", etag);
            }
        }
        // Added last, so a caller header under the same key (HashMap keys are case-sensitive)
        // replaces the RANGE, ETag or User-Agent value set above.
        if (taskItem.headers != null) {
            headers.putAll(taskItem.headers);
        }
        try {
            HttpClient2.getInstance()
                    .getAsync(taskItem.url, headers, new Callback() {
                        @Override
                        public void onFailure(Call call, IOException e) {
                            e.printStackTrace();
                            retryBlock(start, end, block, e, 0);
                        }

                        @Override
                        public void onResponse(Call call, Response response)
                                throws IOException {
                            int code = response.code();
                            if (!response.isSuccessful()) {
                                DownloadUtils.closeAll(raf, response.body());
                                retryBlock(start, end, block, new Exception("server error"), 0);
                                return;
                            }
                            // server ignored the range request: fall back to a single download once
                            if (supportsRange && code != 206) {
                                DownloadUtils.closeAll(raf, response.body());
                                // Several blocks can get a full 200 reply at the same time; the
                                // lock and flag let only the first start a single download, and
                                // blockCount is set to 1 so the writer finishes after that one
                                // block completes.
                                synchronized (restartSingle) {
                                    if (restartSingle.get()) {
                                        restartSingle.set(false);
                                        blockCount = 1;
                                        startSingleDownload(0, 0, 0);
                                    }
                                }
                                return;
                            }

                            // Type 0 means a failure in this block is retried through
                            // startRangedDownload, which reads the cache file again and resumes
                            // from the saved offset.
                            downloadBlock(start, end, block, finalStartPos, response, blockFile, raf,
                                    0);
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
            retryBlock(start, end, block, e, 0);
        }
    }

    /**
     * 分块响应
     */
    public final void handleResponse(Response response) {
        try {
            // Copies the size found by fetchResponse, which stays 0 when the length is unknown.
            taskItem.totalSize = totalSize;
            createTempFile();

            raf = new RandomAccessFile(tempFile, "rw");
            // Preallocating lets each block's chunks be written at any offset in any order; with a
            // size of 0 the file starts empty and grows as chunks are written.
            raf.setLength(totalSize);

            // Image content types always use one block, whatever range support the server reports.
            if (taskItem.mimeType != null && taskItem.mimeType.contains("image")) {
                blockCount = 1;
                blockProgress = new long[1];
                files = new File[1];
                // A null response means the probe failed twice, so the body must be requested
                // again.
                if (response == null) {
                    startSingleDownload(0, 0, 0);
                } else {
                    downloadBlock(0, 0, 0, 0, response, null, null, 1);
                }
                return;
            }

            long chunkSize;
            if (supportsRange && totalSize > 0) {
                // Worked split, if getSegmentCount returned 4 for 10,000,001 bytes: chunkSize is
                // 2,500,000, block 0 covers 0 to 2,499,999, and the last block takes 7,500,000 to
                // 10,000,000 so the remainder byte is included.
                blockCount = DownloadUtils.getSegmentCount(totalSize);
                blockProgress = new long[blockCount];
                files = new File[blockCount];

                if (blockCount == 1) {
                    // With a single block the probe response already holds the whole body, so it
                    // is read directly instead of being requested again.
                    downloadBlock(0, 0, 0, 0, response, null, null, 1);
                } else {
                    chunkSize = totalSize / blockCount;
                    // 启动多个线程进行分块下载
                    for (int i = 0; i < blockCount; i++) {
                        long startPos = i * chunkSize;
                        long endPos = (i + 1) * chunkSize - 1;
                        if (i == blockCount - 1) { // 最后一块
                            endPos = totalSize - 1;
                        }
                        startRangedDownload(startPos, endPos, i);
                    }

                    // Each block fetches its own range, so the probe body is closed unread.
                    DownloadUtils.close(response.body());
                }
            } else {
                blockCount = 1;
                blockProgress = new long[1];
                files = new File[1];
                if (response == null) {
                    startSingleDownload(0, 0, 0);
                } else {
                    downloadBlock(0, 0, 0, 0, response, null, null, 1);
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
            resetState();
            if (listener != null) {
                listener.onError(e);
            }
        }
    }

    public class Chunk {
        /**
         * downloadBlock assigns its own filled array to data, so this default allocation is
         * replaced for every queued chunk.
         */
        public byte[] data = new byte[2097152];
        public int length;
        /**
         * Absolute position in the temp file where data[0..length) belongs.
         */
        public long offset = 0;
    }

    public class ChunkWriter extends Thread {
        /**
         * Set by startWriter to mark the thread as started, not to mark the download as done.
         */
        public boolean finished = false;
        public volatile boolean stopRequested = false;

        @Override
        public void run() {
            // Polls the queue in a loop with no blocking wait; it exits only after stopRequested
            // is seen at the end of an iteration.
            while (true) {
                if (queue.peek() != null) {
                    Chunk poll = queue.poll();
                    // peek and poll are separate calls, so poll may still return null; the loop
                    // just tries again.
                    if (poll == null) {
                        continue;
                    }
                    try {
                        raf.seek(poll.offset);
                        raf.write(poll.data, 0, poll.length);
                    } catch (IOException e) {
                        e.printStackTrace();
                        // notifyError sets canceled and stopRequested, so readers stop and this
                        // loop exits on its next check.
                        notifyError(e);
                    }
                } else if (completed.get() >= blockCount && queue.isEmpty()) {
                    long totalSize = VideoDownloadTask2.this.totalSize;
                    writer.stopRequested = true;
                    resetState();
                    if (tempFile != null && fileName != null) {
                        // The rename stays inside saveDir, turning the ".tmp" file into fileName;
                        // filePath is then built from taskItem.saveDir.
                        tempFile.renameTo(new File(saveDir, fileName));
                        taskItem.filePath = taskItem.saveDir + File.separator + fileName;
                    }
                    if (listener != null) {
                        // Reports the total as both values so listeners see the download at its
                        // full size once the file is in place.
                        listener.onProgress(totalSize, totalSize);
                    }
                }

                if (stopRequested) {
                    break;
                }
            }
            // Closes the temp file after the loop stops, whether by finishing, pausing, canceling
            // or an error.
            DownloadUtils.close(raf);
        }
    }

    /**
     * 分块下载
     */
    public final void downloadBlock(final long start, final long end, final int block,
                               final long startPos, Response response, File blockFile, RandomAccessFile threadRaf,
                               final int type) {
        // Shared by every path: single downloads pass null blockFile and threadRaf, and ranged
        // blocks pass their cache file and handle so the next offset can be saved.
        ResponseBody body = response.body();
        if (body == null) {
            notifyError(new Exception("unknow exception"));
            return;
        }
        body.contentLength();
        byte[] buffer = new byte[8192];
        long totalRead = 0;
        InputStream input = body.byteStream();
        // Sized at 2 MiB while flushes happen at 1 MiB: each read adds at most 8192 bytes, so the
        // offset stays below 1 MiB plus 8192 and the copy below stays in bounds.
        byte[] chunk = new byte[2097152];
        int bufferSize = 0;

        int bufferOffset = 0;
        int number;
        try {
            // Absolute offset of the next chunk in the temp file; it starts at startPos, which a
            // resumed block has already advanced past bytes saved earlier.
            long writeStartPos = startPos;
            while (true) {
                number = input.read(buffer);
                if (number <= 0) {
                    break;
                }
                // resetState clears both flags, so the flag is set again afterwards for the other
                // readers and for retryBlock, which returns early when canceled is set.
                if (canceled) {
                    writer.stopRequested = true;
                    DownloadUtils.closeAll(threadRaf, input, body);
                    resetState();
                    canceled = true;
                    return;
                }
                if (paused) {
                    writer.stopRequested = true;
                    DownloadUtils.closeAll(threadRaf, input, body);
                    resetState();
                    paused = true;
                    return;
                }
                totalRead += number;
                System.arraycopy(buffer, 0, chunk, bufferOffset, 8192);
                bufferOffset += number;
                bufferSize += number;
                // Counts bytes from the block start: for start 2,500,000, resumed startPos
                // 3,548,576 and 8,192 new bytes read, this block reports 1,056,768.
                blockProgress[block] = startPos - start + totalRead;
                // 判断是否已经读完一个Chunk块
                if (bufferSize >= 1048576) {
                    // 启动写入线程
                    startWriter();
                    Chunk chunkObj = new Chunk();
                    // A fresh array is allocated after each hand-off, so the writer owns the
                    // queued array and the reader never touches it again.
                    chunkObj.data = chunk;
                    chunkObj.length = bufferSize;
                    chunkObj.offset = writeStartPos;
                    // 开始写入文件
                    queue.offer(chunkObj);

                    writeStartPos += bufferSize;
                    if (threadRaf != null) {
                        // The new offset is written as decimal text at position 0; offsets only
                        // grow, so the new string is never shorter and leaves no stale digits from
                        // the old one.
                        threadRaf.seek(0);

                        threadRaf.write((writeStartPos + "").getBytes(StandardCharsets.UTF_8));
                    }

                    chunk = new byte[2097152];
                    bufferSize = 0;
                    bufferOffset = 0;
                }

                // With an unknown size, progress is skipped during the read and reported once at
                // the end.
                if (totalSize > 0) {
                    long sum = 0;
                    for (long cur : blockProgress) {
                        sum += cur;
                    }
                    notifyProgress(sum, totalSize);
                }
            }

            // Queues the last partial chunk, which is under 1 MiB, after the body is drained.
            if (bufferSize > 0) {
                // 启动写入线程
                startWriter();
                Chunk chunkObj = new Chunk();
                chunkObj.data = chunk;
                chunkObj.length = bufferSize;
                chunkObj.offset = writeStartPos;
                // 开始写入文件
                queue.offer(chunkObj);

                writeStartPos += bufferSize;
                if (threadRaf != null) {
                    threadRaf.seek(0);

                    threadRaf.write((writeStartPos + "").getBytes(StandardCharsets.UTF_8));
                }
            }

            if (totalSize > 0) {
                long sum = 0;
                for (long cur : blockProgress) {
                    sum += cur;
                }
                notifyProgress(sum, totalSize);
            } else {
                // With no known length, the bytes read become the total, so the final report is,
                // for example, 5,000 of 5,000.
                totalSize = totalRead;
                notifyProgress(totalRead, totalRead);
            }

            // Counted only after all of this block's chunks are queued, so the writer can finish
            // once the queue drains; the cache file is deleted because the block no longer needs a
            // resume offset.
            completed.getAndAdd(1);
            deleteFiles(blockFile);
        } catch (Exception e) {
            e.printStackTrace();
            // Errors while reading or saving the offset retry the same block with the same type,
            // up to the shared single retry.
            retryBlock(start, end, block, e, type);
        } finally {
            DownloadUtils.closeAll(threadRaf, input, body);
        }
    }

    public final void fetchResponse(final String url) {
        if (DownloadUtils.isInvalidUrl(taskItem.url)) {
            notifyError(new Exception("Expected URL scheme 'http' or 'https' but no colon was found "));
            return;
        }
        try {
            // Synchronous probe request that sends only taskItem.headers and gets its reply back
            // on the calling thread.
            Response response = HttpClient2.getInstance().getSync(url, taskItem.headers);

            String transferEncoding =
                    response.header("Transfer-Encoding");
            // Chunked replies carry no Content-Length, so totalSize stays 0 and the download later
            // runs as one block.
            if (!"chunked".equals(transferEncoding)) {
                String contentLength = response.header("Content-Length");
                try {
                    totalSize = Long.parseLong(contentLength);
                } catch (Exception e) {
                    // A missing or malformed header makes parseLong throw, and the body's own
                    // length is used instead.
                    totalSize = response.body().contentLength();
                }
            }

            // 检查存储空间是否足够
            StatFs statFs = new StatFs(VideoDownloadManager.getInstance().config.saveDirectory);
            long blockSize = statFs.getBlockSize();
            long avaliableBlocks = statFs.getAvailableBlocks();
            long availableSpace = blockSize * avaliableBlocks;
            // With an unknown size of 0 this check always passes.
            if (totalSize > availableSpace) {
                response.close();
                notifyError(new Exception("No space "));
                return;
            }

            String acceptRanges = response.header("Accept-Ranges");
            supportsRange =
                    !TextUtils.isEmpty(acceptRanges) && acceptRanges.equalsIgnoreCase("bytes");

            etag = response.header("ETag");
            String contentType = response.header("Content-Type");
            if (contentType != null) {
                taskItem.mimeType = contentType;
                // The first map entry whose key appears in the content type sets the extension, so
                // the result follows the map's iteration order.
                for (Map.Entry<String, String> entry : MimeTypes.mimeToExtension.entrySet()) {
                    if (contentType.contains(entry.getKey())) {
                        taskItem.extension = entry.getValue();
                        break;
                    }
                }
            }
            fileName = DownloadUtils.buildFileName(taskItem, null, true);
            handleResponse(response);
        } catch (Exception e) {
            e.printStackTrace();
            // The probe is retried once; after that handleResponse(null) makes the download
            // request itself.
            if (retryCount < 1) {
                retryCount++;
                resetState();
                fetchResponse(url);
            } else {
                resetState();
                try {
                    handleResponse(null);
                } catch (Exception e2) {
                    notifyError(e2);
                }
            }
        }
    }

    public final void notifyError(Exception e) {
        e.printStackTrace();
        // Setting canceled makes retryBlock return at once and stops readers at their next read,
        // so one failure ends the whole task.
        canceled = true;
        writer.stopRequested = true;
        DownloadUtils.close(raf);
        taskItem.error = e;
        if (listener != null) {
            listener.onError(e);
        }
    }

    public final void notifyProgress(long downloadedBytes, long totalBytes) {
        if (listener != null) {
            listener.onProgress(downloadedBytes, totalBytes);
        }
    }

    /** Starts the writer once, whichever reader thread gets here first. */
    public final synchronized void startWriter() {
        if (writer != null && !writer.finished) {
            writer.finished = true;
            writer.start();
        }
    }

    /**
     * Clears both flags and tells the listener, with no effect on queued chunks or the writer
     * thread.
     */
    public void resetState() {
        paused = false;
        canceled = false;
        if (listener != null) {
            listener.onReset();
        }
    }

    public final void retryBlock(long start, long end, int block, Exception e, int type) {
        if (canceled) {
            return;
        }
        // Only the first failure in the task, across all blocks and the probe, is retried; any
        // later failure ends the task through notifyError.
        if (retryCount < 1) {
            retryCount++;
            try {
                if (type == 0) {
                    // Type 0 retries through the ranged path, which resumes from the block's saved
                    // offset; any other type restarts the single download.
                    startRangedDownload(start, end, block);
                } else {
                    startSingleDownload(start, end, block);
                }
            } catch (IOException ex) {
                ex.printStackTrace();
            }
        } else {
            resetState();
            notifyError(e);
        }
    }
}
