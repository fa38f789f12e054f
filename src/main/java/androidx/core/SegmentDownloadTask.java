/*
 * Downloads a media track's segment list into the DataSource's directory on a pool of four
 * threads. onResume counts the leading segment files already on disk and calls startFrom, which
 * replaces any running pool and submits a SegmentTask for each index from there to the end;
 * onPauseAt restarts at a given index. processSegment fetches a segment, and first its key-url
 * file when encrypted, unless the file already exists, and records its length once it matches the
 * expected size. downloadSegment streams an HTTP body to disk, decrypts it when a key is present,
 * and retries on failure statuses.
 */
package androidx.core;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.InterruptedIOException;
import java.nio.channels.Channels;
import java.nio.channels.FileChannel;
import java.nio.channels.ReadableByteChannel;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;

public class SegmentDownloadTask extends DataSource {
    public MediaTrack taskInfo;
    public List<SegmentInfo> segments;
    public int segmentCount;
    public Map<Integer, Long> segmentSizes;

    public SegmentDownloadTask(s92 state, Map<String, String> headers, MediaTrack info) {
        super(state, headers);
        this.segments = info.segments;
        this.taskInfo = info;
        this.segmentCount = state.segmentCount;
        this.segmentSizes = null;
        // A concurrent map, so puts from several threads are allowed.
        segmentSizes = new ConcurrentHashMap<>();
        // Every request sent with these headers asks the server to close the connection after the
        // response.
        this.headers.put("Connection", "close");
    }

    @Override
    public void onTotalLength(long total) {
    }

    @Override
    public void onStop() {
        // Only a cancelled task stops its pool here; otherwise the workers keep running.
        if (!isCancelled()) {
            return;
        }
        try {
            if (executor != null) {
                executor.shutdownNow();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void onPauseAt(int resumeIndex) {
        if (isCancelled()) {
            try {
                if (executor != null) {
                    executor.shutdownNow();
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
        // startFrom calls finish if the download is completed, returns if it is cancelled, and
        // otherwise restarts all work from resumeIndex on a fresh pool.
        startFrom(resumeIndex);
    }

    @Override
    public void onProgress(float progress) {
    }

    @Override
    public void onResume() {
        if (isCancelled()) return;
        HandlerHolder delivery = (HandlerHolder) this.holder;
        // Message 3 carrying the task is sent to the dispatcher's handler before the disk scan.
        delivery.dispatcher.w.obtainMessage(3, delivery.task).sendToTarget();

        // Count the leading segments that are already on disk
        int completedIndex = 0;
        for (int i = 0; i < segments.size(); i++) {
            SegmentInfo info = segments.get(i);
            File file = new File(directory, info.getSegmentFileName());
            // The scan stops at the first missing or empty file. With files 0, 1 and 2 present and
            // file 3 absent, completedIndex is 3 even if file 4 exists.
            if (!file.exists() || file.length() <= 0) {
                break;
            } else {
                file.length();
                segmentSizes.put(i, file.length());
                file.length();
                completedIndex = i + 1;
            }
        }
        // Compared with the state's segmentCount, not with segments.size().
        if (completedIndex == segmentCount) {
            state.completed = true;
        }
        // Steps back one so the last file found is submitted again: 3 becomes 2, while 0 and 1 are
        // left unchanged.
        if (completedIndex > 1 && completedIndex <= segmentCount) {
            completedIndex--;
        }
        startFrom(completedIndex);
    }

    public void downloadSegment(SegmentInfo seg, File destFile, String url) {
        HttpResponse response = null;
        InputStream inputStream = null;
        FileOutputStream outputStream = null;
        ReadableByteChannel readableByteChannel = null;
        FileChannel fileChannel = null;
        try {
            response = HttpClient.getInstance().execute(url, headers);
            if (response.statusCode == 200 || response.statusCode == 206) {
                seg.retryCount = 0;
                inputStream = response.body.byteStream();
                long fileSize = response.body.contentLength();
                byte[] payload = seg.payload;
                // A segment's own payload and keyIv take precedence; without a payload, the
                // track-wide buffer and path are used.
                byte[] key = payload == null ? taskInfo.buffer : payload;
                String iv = payload == null ? taskInfo.path : seg.keyIv;
                if (key != null) {
                    // Save to a temporary file first, then decrypt it into the destination
                    String segmentName = seg.getInitSegmentFileName() + ".temp";
                    File temporary = new File(this.directory, segmentName);
                    readableByteChannel = Channels.newChannel(inputStream);
                    outputStream = new FileOutputStream(temporary);
                    fileChannel = outputStream.getChannel();
                    // Passing Long.MAX_VALUE as the count makes this copy until the body stream
                    // ends.
                    fileChannel.transferFrom(readableByteChannel, 0, Long.MAX_VALUE);
                    FileOutputStream fileOutputStream = null;
                    try {
                        byte[] data = FileBytesHelper.decrypt(FileBytesHelper.readBytes(temporary), key, iv);
                        if (data != null) {
                            fileOutputStream = new FileOutputStream(destFile);
                            fileOutputStream.write(data);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    } finally {
                        // The temporary file is deleted only after the output was opened, so it is
                        // left behind when decrypt returns null or throws.
                        if (fileOutputStream != null) {
                            fileOutputStream.close();
                            temporary.delete();
                        }
                    }
                } else {
                    readableByteChannel = Channels.newChannel(inputStream);
                    // Written beside the file and moved into place whole, as the proxy serves a
                    // segment file as soon as it exists.
                    File part = new File(destFile.getPath() + ".part");
                    outputStream = new FileOutputStream(part);
                    fileChannel = outputStream.getChannel();
                    fileChannel.transferFrom(readableByteChannel, 0, Long.MAX_VALUE);
                    part.renameTo(destFile);
                }
                // When the server sends no length (zero or less), or the body was decrypted, the
                // size on disk is stored instead, and processSegment compares against this value.
                seg.fileSize = fileSize <= 0 || key != null ? destFile.length() : fileSize;
            } else {
                // Retry once on other errors, up to three times with a random delay on 503/429
                int i = seg.retryCount + 1;
                seg.retryCount = i;
                if (response.statusCode != 503 && response.statusCode != 429) {
                    // retryCount persists on seg, so other statuses get one recursive attempt in
                    // total, while 503 and 429 get up to three.
                    if (i <= 1) {
                        downloadSegment(seg, destFile, url);
                    }
                } else if (i <= 3) {
                    // Random wait of 4000 to 23999 ms before retrying.
                    int seconds = ((int) (Math.random() * 20000.0d)) + 4000;
                    Thread.sleep(seconds);
                    downloadSegment(seg, destFile, url);
                }
            }
        } catch (InterruptedIOException ex) {
            // interrupted: stop without counting a retry
        } catch (Exception ex) {
            // Other failures, including an interrupted sleep, count a retry but start no new
            // attempt here.
            ex.printStackTrace();
            seg.retryCount++;
        } finally {
            ProxyCacheUtils.close(inputStream);
            ProxyCacheUtils.close(outputStream);
            ProxyCacheUtils.close(response);
            ProxyCacheUtils.close(readableByteChannel);
            ProxyCacheUtils.close(fileChannel);
        }
    }

    public final void processSegment(SegmentInfo seg) {
        // For an encrypted segment, the file at keyUrl is stored under the init segment name
        // first, and is fetched only when that file is absent.
        if (seg.encrypted) {
            String fileName = seg.getInitSegmentFileName();
            File file = new File(this.directory, fileName);
            if (!file.exists()) {
                downloadSegment(seg, file, seg.keyUrl);
            }
        }
        String segmentFileName = seg.getSegmentFileName();
        File segFile = new File(this.directory, segmentFileName);
        if (!segFile.exists()) {
            downloadSegment(seg, segFile, seg.url);
        }
        // A size is recorded only when the length on disk equals seg.fileSize as set by
        // downloadSegment, so a file whose length differs is left out of segmentSizes.
        if (segFile.exists() && segFile.length() == seg.fileSize) {
            segmentSizes.put(seg.index, segFile.length());
            segFile.length();
        }
    }

    public final void startFrom(final int start) {
        // A completed download calls finish and starts no workers, even when cancelled.
        if (state.completed) {
            finish();
            return;
        }
        if (isCancelled()) return;
        try {
            // Any earlier pool is stopped with shutdownNow, which interrupts its running workers,
            // before a new one is created.
            if (executor != null) {
                executor.shutdownNow();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        executor = null;
        this.executor = Executors.newFixedThreadPool(4);
        // Tasks are submitted in index order to four threads, so up to four segments are in flight
        // at once.
        for (int i = start; i < segments.size(); i++) {
            this.executor.execute(new SegmentTask(this, i));
        }
    }
}
