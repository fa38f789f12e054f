/*
 * Downloads one URL into an entry opened through the content resolver, either as one stream or as
 * several ranged requests written into the same file. probeUrl makes a blocking request to learn
 * the length, range support, ETag and content type and to check free space, then prepareFile opens
 * the descriptor, tries to preallocate it and picks a path. When preallocation works, readChunks
 * gathers bytes into position-tagged chunks on a concurrent queue, and one WriterThread drains
 * them through the shared channel and stream until pendingWrites reaches segmentCount. Otherwise
 * writeResponseBody copies the body straight to the stream. The paused and cancelled flags are
 * polled by every read loop, and one retryCount is shared by all paths, so once any path has
 * retried, later failures go straight to an error.
 */
package androidx.core;

import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.os.StatFs;
import android.system.ErrnoException;
import android.system.Os;
import android.system.OsConstants;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import com.lanlato.downloader.model.VideoTaskItem;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.nio.channels.FileChannel;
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

/**
 * Limited to API 29 and above; downloadWhole also checks SDK_INT against Q and issues no request
 * below it.
 */
@RequiresApi(api = Build.VERSION_CODES.Q)
public class SegmentedDownloader implements Controllable {

    /**
     * Receives progress, error, reset and completion calls; most call sites check it for null
     * first.
     */
    public DownloadListener2 listener;
    public VideoTaskItem task;

    /**
     * Concurrent because OkHttp callback threads offer chunks while the single writer thread polls
     * them.
     */
    public Queue<WriteChunk> writeQueue;
    /**
     * Created in the constructor and started at most once, by startWriter, when the first chunk is
     * queued.
     */
    public WriterThread writerThread;

    /**
     * Value 1 splits the length into DownloadUtils.getSegmentCount equal ranges; any other value
     * uses fixed 5 MiB ranges. The constructor sets 1.
     */
    public int splitMode;//分片的方式

    /**
     * Filled from Content-Length or the body length and left unchanged for chunked responses, so
     * it can be 0 or -1. Values of 0 or less turn off preallocation and splitting, and readChunks
     * then replaces the value with the byte count read.
     */
    public long totalLength;
    /**
     * Number of readers that must reach the end of their stream before the writer treats the file
     * as finished.
     */
    public int segmentCount;
    /**
     * Bytes counted per segment, including any resumed prefix; every progress report sums the
     * whole array.
     */
    public long[] segmentSizes;
    /**
     * Per-segment cache files whose first line holds the resume offset as decimal text; entries
     * stay null for unsegmented reads.
     */
    public File[] segmentFiles;

    /**
     * Sent back as an "ETag" header with each ranged segment request.
     */
    public String etag;
    public boolean supportsRange;

    /**
     * Volatile because callers set these flags while reader loops on OkHttp threads poll them
     * between reads.
     */
    public volatile boolean paused;
    public volatile boolean cancelled;

    /**
     * Set up in prepareFile and shared by the writer thread, writeResponseBody and the completion
     * code that closes them.
     */
    public ParcelFileDescriptor parcelFd = null;
    public FileChannel fileChannel = null;
    public BufferedOutputStream outputStream = null;
    public FileOutputStream fileOutputStream = null;
    /**
     * Starts true and is flipped once, under its own lock, so only the first segment that gets a
     * non-206 reply falls back to a single full request.
     */
    public final AtomicBoolean writing = new AtomicBoolean(true);
    /**
     * Incremented once by each reader that reaches the end of its stream; the writer compares it
     * with segmentCount.
     */
    public final AtomicInteger pendingWrites = new AtomicInteger(0);

    public String fileName;
    /**
     * True when posix_fallocate or ftruncate succeeded; it selects the queued positional path over
     * the sequential writeResponseBody path.
     */
    public boolean preallocated;
    public int retryCount;

    public SegmentedDownloader(VideoTaskItem task, DownloadListener2 listener) {
        this.listener = listener;
        this.task = task;
        this.writeQueue = new ConcurrentLinkedQueue<>();
        writerThread = new WriterThread();
        splitMode = 1;
    }

    /**
     * Hands this downloader, with argument 1, to TaskRunnable6 and submits it to TaskExecutor2.
     */
    public void startAsync(){
        TaskRunnable6 runner = new TaskRunnable6(this, 1);
        TaskExecutor2.execute(runner);
    }


    @Override
    public void cancel() {
        resetState();
        cancelled = true;
    }

    @Override
    public void pause() {
        paused = true;
    }


    @Override
    public void deleteCacheFiles() {
        deleteFiles(segmentFiles);
    }


    /**
     * A null array and null entries are skipped, and the result of each delete is ignored.
     */
    public final void deleteFiles(File... files) {
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (file != null) {
                file.delete();
            }
        }
    }

    public final void probeUrl(String url) {

        // Checks task.url, not the url argument, before the blocking request.
        if (DownloadUtils.isInvalidUrl(task.url)) {
            reportError(new Exception("Expected URL scheme 'http' or 'https' but no colon was found "));
            return;
        }

        try {
            Response response = HttpClient2.getInstance().getSync(url, task.headers);
            if (!"chunked".equals(response.header("Transfer-Encoding"))) {
                String contentLength = response.header("Content-Length");
                try {
                    // A missing or malformed header makes parseLong throw, and the body's own
                    // length is used instead, which is -1 when unknown.
                    totalLength = Long.parseLong(contentLength);
                } catch (Exception e) {
                    totalLength = response.body().contentLength();
                }
            }

            StatFs stat = new StatFs(VideoDownloadManager.getInstance().config.installDirectory);
            // The block count is cast to long before multiplying; 1,000,000 blocks of 4096 bytes
            // give 4,096,000,000, which an int multiplication would overflow. A length of 0 or
            // less always passes this check.
            long availableBytes = (long) stat.getAvailableBlocks() * stat.getBlockSize();
            if (totalLength > availableBytes) {
                DownloadUtils.close(response.body());
                reportError(new Exception("No space "));
                return;
            }
            supportsRange = "bytes".equalsIgnoreCase(response.header("Accept-Ranges"));
            etag = response.header("ETag");

            String fileType = response.header("Content-Type");
            if (fileType != null) {
                task.mimeType = fileType;
                for (Map.Entry<String, String> entry : MimeTypes.mimeToExtension.entrySet()) {
                    // A key matches when the reported type contains it, so parameters such as a
                    // charset are allowed. The first match in iteration order wins.
                    if (fileType.contains(entry.getKey())) {
                        task.extension = entry.getValue();
                        break;
                    }
                }
            }

            // The probe response is passed on, and a single-stream path may read it as the
            // download body.
            prepareFile(response);

        } catch (Exception e) {
            Thread.currentThread().getName();
            e.getMessage();
            // The first failure clears the flags and probes again; after that, prepareFile runs
            // without a response with whatever length and range support were already found, so the
            // chosen path makes its own request.
            if(retryCount < 1){
                retryCount++;
                resetState();
                probeUrl(url);
            }else {
                resetState();
                try {
                    prepareFile(null);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        }
    }

    public final void prepareFile(Response response) {
        try {

            task.totalSize = totalLength;

            fileName = DownloadUtils.buildFileName(task,null,true);

            String fileType = task.mimeType;
            // With no MIME type, the extension minus its dots is used, so ".mp4" becomes "mp4".
            if(TextUtils.isEmpty(fileType)){
                if(!TextUtils.isEmpty(task.extension)){
                    fileType = task.extension.replace(".","");
                }
            }

            Uri uri = DownloadUtils.insertMediaUri(Environment.DIRECTORY_DOWNLOADS,fileName,fileType);

            // A failed insert is tried once more under a name built with the current time in
            // milliseconds; a second failure reports an error and stops.
            if(uri == null){
                fileName = DownloadUtils.buildFileName(task,""+System.currentTimeMillis(),true);
                uri = DownloadUtils.insertMediaUri(Environment.DIRECTORY_DOWNLOADS,fileName,fileType);
            }
            if(uri == null){
                if (listener != null) {
                    listener.onError(new NullPointerException("Uri insert fail, Please change the file name"));
                }
                return;
            }

            // The stream and the channel share one descriptor and file position, so moving the
            // channel also moves where outputStream writes; the writer thread relies on this.
            parcelFd = VideoDownloadManager.getInstance().config.context.getContentResolver().openFileDescriptor(uri, "rw");
            fileOutputStream = new FileOutputStream(parcelFd.getFileDescriptor());
            fileChannel = fileOutputStream.getChannel();
            outputStream = new BufferedOutputStream(fileOutputStream);

            if (totalLength > 0) {
                try {
                    // Reserves totalLength bytes up front; on ENOSYS or ENOTSUP, ftruncate sets
                    // the length instead. Any other errno leaves preallocated false, and other
                    // throwables leave it as it was.
                    Os.posix_fallocate(parcelFd.getFileDescriptor(), 0, totalLength);
                    preallocated = true;
                } catch (Throwable e) {
                    if (e instanceof ErrnoException) {
                        if (((ErrnoException) e).errno == OsConstants.ENOSYS || ((ErrnoException) e).errno == OsConstants.ENOTSUP) {
                            try {
                                Os.ftruncate(parcelFd.getFileDescriptor(), totalLength);
                                preallocated = true;
                            } catch (Throwable e2) {
                                preallocated = false;
                                e2.printStackTrace();
                            }
                        } else {
                            preallocated = false;
                        }
                    }
                }
            } else {
                preallocated = false;
            }


            if (preallocated) {
                // Image types always use one segment, whatever range support the server reports.
                if(task.mimeType != null && task.mimeType.contains("image")){
                    segmentCount = 1;
                    segmentSizes = new long[segmentCount];
                    segmentFiles = new File[segmentCount];
                    // Without a probe response a new full request is made; otherwise the probe
                    // body is read directly.
                    if (response == null) {
                        requestRange(0,0,0);
                    }else {
                        readChunks(0, 0, 0,0, response,1);
                    }
                }else {
                    if (supportsRange && totalLength > 0) {
                        if(splitMode == 1) {
                            segmentCount = DownloadUtils.getSegmentCount(totalLength);
                            segmentSizes = new long[segmentCount];
                            segmentFiles = new File[segmentCount];
                            if(segmentCount == 1){
                                readChunks(0, 0, 0,0, response,1);
                            }else {
                                // Equal ranges with the remainder going to the last one:
                                // totalLength 10 and segmentCount 3 give range 3 and segments 0-2,
                                // 3-5 and 6-9.
                                long range = totalLength / segmentCount;
                                for (int i = 0; i < segmentCount; i++) {
                                    long start = i * range;
                                    long end = (i + 1) * range - 1;
                                    if(i == segmentCount - 1) {
                                        end = totalLength - 1;
                                    }
                                    downloadSegment(start,end,i);
                                }

                                // Each segment fetches its own body, so the probe body is closed
                                // unread.
                                DownloadUtils.close(response.body());
                            }
                        }else {
                            // Fixed 5 MiB pieces: 12 MiB gives segC 2, ranges 0-5242879 and
                            // 5242880-10485759, then a tail request starting at 10485760 stored at
                            // index 2 of the arrays sized segC+1.
                            int segC = (int) (totalLength / (5 * 1024 * 1024));
                            segmentCount = segC;
                            segmentSizes = new long[segC+1];
                            segmentFiles = new File[segC+1];
                            long start = 0;
                            long end = 0;
                            for (int i = 0; i < segC; i++) {
                                start = i * (5 * 1024 * 1024L);
                                end = start + (5 * 1024 * 1024L) - 1;
                                downloadSegment(start,end,i);
                            }
                            // The tail request is skipped when the full pieces already end at the
                            // last byte.
                            if(end < totalLength - 1){
                                downloadSegment(end+1,totalLength,segmentSizes.length-1);
                            }
                            DownloadUtils.close(response.body());
                        }
                    }else {
                        // Without range support or a known length, the download stays in one
                        // segment.
                        segmentCount = 1;
                        segmentSizes = new long[segmentCount];
                        segmentFiles = new File[segmentCount];
                        if (response == null) {
                            requestRange(0,0,0);
                        }else {
                            readChunks(0, 0, 0,0, response,1);
                        }
                    }
                }
            }else {
                // Without preallocation there are no positional writes; the bytes are written in
                // arrival order.
                segmentCount = 1;
                if (response == null) {
                    downloadWhole(task.url);
                }else {
                    writeResponseBody(response);
                }
            }

        } catch (IOException e) {
            // A failure to open or size the file clears the flags and reports through the
            // listener.
            e.printStackTrace();
            resetState();
            if (listener != null) {
                listener.onError(e);
            }
        }

    }


    /**
     * mode 0 marks a ranged segment from downloadSegment and 1 a full request; retrySegment uses
     * it to pick which request to repeat. start is the first byte of the segment, and startPos is
     * the absolute file offset where this response's bytes belong.
     */
    public final void readChunks(long start,long end,int index,long startPos,Response response,int mode) {
        if(response == null){
            reportError(new Exception("unknow exception"));
            return;
        }
        // 0=range 1=ordinary
        ResponseBody body = response.body();
        if(body == null){
            reportError(new Exception("unknow exception"));
            return;
        }
        RandomAccessFile file = null;
        // A resume file exists only for segments started by downloadSegment; without one, progress
        // is not saved for resuming.
        if(segmentFiles[index] != null){
            try {
                file = new RandomAccessFile(segmentFiles[index],"rwd");
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
        }

        InputStream is = body.byteStream();
        byte[] buffer = new byte[8192];
        int length;
        long read = 0;
        body.contentLength();
        long bufferedPos = startPos;
        // A chunk is queued once 2 MiB have gathered; each queued chunk keeps its array, and a
        // fresh one is made for the next.
        int bufferSize = 4 * 1024 * 1024;
        byte[] writeBuffer = new byte[bufferSize];
        int bufferOffset = 0;

        try {
            while ( (length = is.read(buffer)) >0) {

                // Stops the writer, closes the stream and clears the flags, then sets cancelled
                // again so other segment readers also stop.
                if (cancelled) {
                    writerThread.stopped = true;
                    DownloadUtils.closeAll(is, body);
                    resetState();
                    cancelled = true;
                    return;
                }

                if (paused) {
                    writerThread.stopped = true;
                    DownloadUtils.closeAll(is, body);
                    resetState();
                    paused = true;
                    return;
                }

                // 写入缓冲区
                System.arraycopy(buffer, 0, writeBuffer, bufferOffset, buffer.length);
                bufferOffset += length;
                read += length;
                // Prefix already on disk plus bytes read now: start 1000, startPos 1500 and 200
                // bytes read give 700.
                segmentSizes[index] = startPos - start + read;

                // 达到阈值，异步写入
                if (bufferOffset >= 2 * 1024 * 1024) {
                    startWriter();
                    WriteChunk chunk = new WriteChunk();
                    chunk.buffer = writeBuffer;
                    chunk.length = bufferOffset;
                    // The chunk carries its absolute offset; bufferedPos then moves past it, and
                    // that new offset is written as text at the start of the resume file, which
                    // downloadSegment reads back as the restart point.
                    chunk.position = bufferedPos;
                    writeQueue.offer(chunk);
                    bufferedPos += bufferOffset;
                    if(file != null){
                        file.seek(0);
                        file.write((bufferedPos+"").getBytes(StandardCharsets.UTF_8));
                    }
                    // 重置缓冲区
                    writeBuffer = new byte[bufferSize];
                    bufferOffset = 0;
                }

                long count = 0;
                // Progress is summed over all segments after every read, but only when the total
                // length is known.
                if(totalLength > 0){
                    for(long temp : segmentSizes){
                        count = count + temp;
                    }
                    reportProgress(count,totalLength);
                }
            }

            // Any bytes left below the 2 MiB mark at end of stream go out as a final, shorter
            // chunk.
            if (bufferOffset > 0) {
                startWriter();
                WriteChunk chunk = new WriteChunk();
                chunk.buffer = writeBuffer;
                chunk.length = bufferOffset;
                chunk.position = bufferedPos;
                writeQueue.offer(chunk);
            }
            // Counted once per finished stream, with or without a leftover chunk, so the writer
            // can tell when every reader is done.
            pendingWrites.getAndAdd(1);
            if(totalLength <= 0) {//totalLength为0 且不是分片时候
                // With no known length, the byte count read becomes the total and progress is
                // reported as complete.
                totalLength = read;
                reportProgress(totalLength,totalLength);
            } else {
                long count = 0;
                for(long temp : segmentSizes){
                    count = count + temp;
                }
                reportProgress(count,totalLength);
            }
            // The resume offset is dropped once the segment has been fully read.
            deleteFiles(segmentFiles[index]);
            Thread.currentThread().getName();

        }catch (Exception e){
            e.printStackTrace();
            // Any read or write failure repeats this segment's request through retrySegment in the
            // same mode.
            retrySegment(start, end, index, e,mode);
        } finally {
            DownloadUtils.closeAll(is, body);
            DownloadUtils.close(file);
        }
    }

    public final void downloadSegment(final long start,final long end,final int index) throws IOException {

        if (DownloadUtils.isInvalidUrl(task.url)) {
            reportError(new Exception("Expected URL scheme 'http' or 'https' but no colon was found "));
            return;
        }


        // Resume file in the app cache directory, named from the segment index and fileName.
        // Opening it in "rwd" mode creates it, so the exists check below passes for new files, and
        // readLine then returns null, which leaves startPos at start.
        File threadFile = new File(FileUtil.getCacheDir(VideoDownloadManager.getInstance().config.context), FileNameBuilder.concat(StringFormat.concat("thread",index,"_"),fileName,".cache"));
        segmentFiles[index] = threadFile;
        RandomAccessFile file = new RandomAccessFile(threadFile,"rwd");
        long startPos = start;
        if(threadFile.exists()){
            try {
                String startPosStr = file.readLine();
                if(!TextUtils.isEmpty(startPosStr)){
                    // A saved offset replaces start, so the request resumes where the last queued
                    // chunk ended.
                    startPos = Long.parseLong(startPosStr);
                }
                //换行截取
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }

        file.close();

        long finalStartPos = startPos;
        Map<String,String> headers = new HashMap<>();
        if (supportsRange) {
            // The range asks from the resume offset to the segment end; task.headers are added
            // last and replace any key already set here.
            headers.put("RANGE", "bytes=" + startPos + "-" + end);
        }
        headers.put("User-Agent", DownloadUtils.userAgent());
        if (!TextUtils.isEmpty(etag)) {
            headers.put("ETag", etag);
        }

        if(task.headers != null){
            headers.putAll(task.headers);
        }
        //从指定的start开始下载，已下载的大小从0到start，此范围内的是已下载的，因此要减掉这部分数据才能得到真正的总共的长度
        HttpClient2.getInstance().getAsync(task.url , headers, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                e.printStackTrace();
                retrySegment(start, end, index, e,0);

            }

            @Override
            public void onResponse(Call call, Response response ) throws IOException {
                int code = response.code();
                if (response.isSuccessful()) {
                    // A success without 206 means the server ignored the range; the first segment
                    // to see this switches to one segment and one full request, and later ones
                    // just close their bodies.
                    if (supportsRange && code != 206) {
                        DownloadUtils.close(response.body());
                        synchronized (writing) {
                            if (writing.get()) {
                                writing.set(false);
                                // Setting segmentCount to 1 lowers the writer's finishing target
                                // to one completed stream.
                                segmentCount = 1;
                                segmentSizes = new long[segmentCount];
                                segmentFiles = new File[segmentCount];
                                requestRange(0, 0, 0);
                            }
                        }
                    } else {
                        readChunks(start, end, index,finalStartPos, response, 0);
                    }

                } else {
                    DownloadUtils.close(response.body());
                    // A non-2xx reply repeats the ranged request once, through the shared retry
                    // counter.
                    retrySegment(start, end, index,new Exception("server error not 206"),0);
                }
            }
        });
    }

    /**
     * Sends only task.headers, with no Range header, so the server returns the whole body; every
     * call shown passes 0 as start, so bytes are written from offset 0.
     */
    public final void requestRange(final long start, final long end,final int index) throws IOException {
        //start == 0 && end == 0 return all data ,important！！！

        Thread.currentThread().getName();

        if (DownloadUtils.isInvalidUrl(task.url)) {
            reportError(new Exception("Expected URL scheme 'http' or 'https' but no colon was found "));
            return;
        }

        HttpClient2.getInstance().getAsync( task.url,task.headers, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                e.printStackTrace();
                retrySegment(start, end, index, e,1);
            }

            @Override
            public void onResponse(Call call, Response response) {
                if (response.isSuccessful()) {
                    // The start value doubles as the absolute write offset for readChunks.
                    readChunks(start, end, index,start, response,1);
                }else {
                    retrySegment(start, end, index,new Exception("server error"),1);
                }
            }
        });
    }

    public final void writeResponseBody(Response response) {
        // Sequential path used without preallocation: bytes go straight to outputStream in read
        // order, with no queue or writer thread.
        ResponseBody body = response.body();
        BufferedInputStream bis = null;

        if(body == null){
            if (listener != null) {
                listener.onError(new Exception("response body is null"));
            }
            DownloadUtils.close(body);
            DownloadUtils.closeAll(outputStream, fileOutputStream, parcelFd);
            return;
        }

        InputStream in = null;
        boolean retrying = false;

        try {
            // The body length replaces totalLength; when it is -1, progress is skipped until the
            // final onProgress(count, count).
            this.totalLength = body.contentLength();
            in = body.byteStream();
            bis = new BufferedInputStream(in);

            long count = 0;
            int len;
            byte[] buffer = new byte[8192];

            if(outputStream != null){
                while ( (len = bis.read(buffer)) != -1) {

                    // Both exits close the streams; pause sets its flag again after resetState
                    // clears it.
                    if (cancelled) {
                        resetState();
                        DownloadUtils.close(bis);
                        DownloadUtils.close(in);
                        DownloadUtils.close(outputStream);
                        return;
                    }
                    if (paused) {
                        resetState();
                        paused = true;
                        DownloadUtils.close(bis);
                        DownloadUtils.close(in);
                        DownloadUtils.close(outputStream);
                        return;
                    }

                    outputStream.write(buffer, 0, len);
                    count += len;
                    if(totalLength > 0) {
                        if (listener != null) {
                            listener.onProgress(count, totalLength);
                        }
                    }
                }

                // Flushing and then syncing the descriptor puts the data on storage before
                // completion is reported.
                outputStream.flush();
                if (parcelFd != null && parcelFd.getFileDescriptor() != null) {
                    parcelFd.getFileDescriptor().sync();
                }
                task.filePath = task.saveDir + File.separator + fileName;
                if (listener != null) {
                    listener.onProgress(count,count);
                }
                resetState();
                DownloadUtils.closeAll(outputStream, fileOutputStream, parcelFd);
                if (listener != null) {
                    listener.onComplete();
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
            // On the first failure the shared position is rewound to 0, a new buffer is wrapped
            // around the same stream, and retrying stops the finally block from closing the file
            // before downloadWhole writes it again.
            if(retryCount < 1){
                retryCount++;
                try {
                    fileChannel.position(0);
                    outputStream = new BufferedOutputStream(fileOutputStream);
                    retrying = true;
                    downloadWhole(task.url);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }else {
                reportError(e);
            }
        }finally {
            DownloadUtils.close(body);
            DownloadUtils.close(bis);
            DownloadUtils.close(in);
            if (!retrying) {
                DownloadUtils.closeAll(outputStream, fileOutputStream, parcelFd);
            }
        }
    }


    //------------------get -----------------------//
    public final void downloadWhole(String url) {

        // Plain GET with no Range header that feeds writeResponseBody; it is used when the file
        // could not be preallocated.
        if (DownloadUtils.isInvalidUrl(task.url)) {
            reportError(new Exception("Expected URL scheme 'http' or 'https' but no colon was found "));
            return;
        }
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {

                HttpClient2.getInstance().getAsync(url , task.headers, new Callback() {
                    @Override
                    public void onFailure(@NonNull Call call, @NonNull IOException e) {

                        if(retryCount < 1){
                            retryCount++;
                            try {
                                downloadWhole(url);
                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }
                        }else {
                            if (listener != null) {
                                listener.onError(e);
                            }
                        }
                    }

                    @Override
                    public void onResponse(@NonNull Call call, @NonNull Response response ) {
                        // Only status 200 is written; any other code, including 206, closes the
                        // body and retries once through the shared counter.
                        if(response.code() == 200){
                            writeResponseBody(response);
                        }else {
                            DownloadUtils.close(response.body());
                            if(retryCount < 1){
                                retryCount++;
                                try {
                                    downloadWhole(url);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }else {
                                if (listener != null) {
                                    listener.onError(new Exception("unknow"));
                                }
                            }
                        }
                    }
                });
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Setting cancelled makes reader loops stop and retrySegment do nothing, and the writer is
     * told to stop; the error is also stored on the task.
     */
    public final void reportError(Exception e) {
        e.printStackTrace();
        cancelled = true;
        writerThread.stopped = true;
        task.error = e;
        if (listener != null) {
            listener.onError(e);
        }
    }

    /**
     * Skipped while paused or cancelled, so nothing retries after reportError. Mode 0 calls
     * downloadSegment again, which rereads the resume file and continues from the last queued
     * offset; other modes restart the full request.
     */
    public final void retrySegment(long start, long end, int index,Exception e,int mode) {
        if(cancelled || paused){
            return;
        }
        if (retryCount < 1) {
            retryCount++;
            try {
                if(mode == 0){
                    downloadSegment(start, end, index);
                }else {
                    requestRange(start, end, index);
                }
            } catch (IOException e1) {
                e1.printStackTrace();
            }
        } else {
            resetState();
            reportError(e);
        }
    }

    public final void reportProgress(long count, long total) {
        if (listener != null) {
            listener.onProgress(count, total);
        }
    }

    /** Starts the writer once, whichever reader thread gets here first. */
    public final synchronized void startWriter() {
        // running is set inside the synchronized method before start, so a second reader can't
        // start the Thread again, which would throw IllegalThreadStateException.
        if (writerThread != null && !writerThread.running) {
            writerThread.running = true;
            writerThread.start();
        }
    }

    /**
     * Clears both flags and fires onReset; callers stopping for pause or cancel set their flag
     * again right after.
     */
    public void resetState() {
        paused = false;
        cancelled = false;
        if(listener != null){
            listener.onReset();
        }
    }



    /**
     * Busy loop that polls the queue: each chunk moves the shared channel to its offset, then is
     * written, flushed and synced through the buffered stream, so it lands at its own position
     * whatever order the segments finish in.
     */
    public class WriterThread extends Thread {
        public boolean running = false;
        public volatile boolean stopped = false;

        @Override
        public void run() {
            long bytes = 0;
            while (true) {
                if(writeQueue.peek() != null){
                    WriteChunk chunk = writeQueue.poll();
                    // poll can still return null after peek saw an item, in which case the loop
                    // simply tries again.
                    if(chunk == null){
                        continue;
                    }
                    try{
                        if(fileChannel != null){
                            fileChannel.position(chunk.position);
                        }
                        if(outputStream != null){
                            outputStream.write(chunk.buffer, 0, chunk.length);
                            outputStream.flush();
                        }
                        if (parcelFd != null && parcelFd.getFileDescriptor() != null) {
                            parcelFd.getFileDescriptor().sync();
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }else {
                    // Finished once every expected reader has counted itself and the queue is
                    // empty: the file handles are closed, filePath is set and full progress is
                    // reported. Setting stopped makes the check below end the thread.
                    if(pendingWrites.get() >= segmentCount && writeQueue.isEmpty()){
                        bytes = totalLength;
                        writerThread.stopped = true;
                        resetState();
                        DownloadUtils.closeAll(outputStream, fileOutputStream, parcelFd,fileChannel);
                        task.filePath = task.saveDir + File.separator + fileName;
                        if (listener != null) {
                            listener.onProgress(bytes,bytes);
                        }
                    }

                }

                // Also set by cancel, pause and reportError; the handles are closed and the thread
                // exits, leaving any chunks still queued unwritten.
                if (stopped) {
                    try {
                        DownloadUtils.closeAll(outputStream, fileOutputStream,parcelFd,fileChannel);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return;
                }
            }
        }
    }

    /**
     * One queued write: length is the number of valid bytes in buffer, and position is the
     * absolute file offset. readChunks replaces the array built by the constructor with its own
     * filled buffer.
     */
    public class WriteChunk {
        public byte[] buffer;
        public int length;
        public long position = 0;
        public WriteChunk() {
            this.buffer = new byte[4 * 1024 * 1024];
        }
    }

}
