/*
 * Serves one media segment to a proxy client, either from a local cache file or by downloading it
 * first. The constructor confines the requested path to cacheRoot and parses a segment index from
 * the last path part. It then removes the MD5 of the key URL from the cache manager's pending set
 * and queues a CacheCallback. writeResponse streams the cached file and calls downloadSegment when
 * the file is absent. downloadSegment fetches over HttpClient, retries by recursion with counters
 * kept on SegmentInfo, and decrypts when a key is present; copyStream copies bytes in both paths.
 */
package androidx.core;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InterruptedIOException;
import java.io.OutputStream;
import java.net.Socket;
import java.nio.channels.Channels;
import java.nio.channels.FileChannel;
import java.nio.channels.ReadableByteChannel;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

public class ProxyCacheTask extends BaseProxyTask {
    /**
     * Retry ceiling for HTTP 503 and 429 answers, each retry preceded by a random sleep.
     */
    public int maxThrottleRetries = 3;
    /**
     * Hashed with computeMD5 to find this task's entry among the manager's pending keys.
     */
    public String keyUrl;
    /**
     * Retry ceiling for other failed statuses and for exceptions; writeResponse also uses it as
     * the extra-attempt count for init segments.
     */
    public int maxRetries = 2;
    public String remoteUrl;
    public File cacheFile;
    public String fileName;
    public int segmentIndex;

    public ProxyCacheTask(ServerContext serverContext, String keyUrl, String remoteUrl, Map<String, String> map, long offset, String path) throws Exception {
        super(serverContext, remoteUrl, map, offset);
        this.keyUrl = keyUrl;
        this.remoteUrl = remoteUrl;
        cacheFile = new File(cacheRoot, path);
        // Canonical paths resolve ".." and links, so a path that leaves cacheRoot is rejected
        // before any other work.
        if (!isWithin(new File(cacheRoot, ""), cacheFile)) {
            throw new DownloadException("Invalid cache path");
        }
        cacheFile.getAbsolutePath();
        fileName = cacheFile.getName();
        // Drops the first character; the rest must contain another "/", otherwise the constructor
        // throws the getMd5 error.
        String substring =
                path.substring(1);
        int indexOf = substring.indexOf("/");
        if (indexOf != -1) {
            substring.substring(0, indexOf);
            if (headers == null) {
                headers = new HashMap<>();
            }
            // Every request that downloadSegment makes with these headers asks the server to close
            // the connection.
            headers.put("Connection", "close");
            // The extension is cut before the last-slash split, so "/abc/init_seg_3.mp4" becomes
            // "/abc/init_seg_3" and then "init_seg_3".
            int lastIndexOf = path.lastIndexOf(".");
            if (lastIndexOf > -1) {
                path = path.substring(0, lastIndexOf);
            }
            int lastIndexOf2 =
                    path.lastIndexOf("/");
            if (lastIndexOf2 != -1) {
                String segmentName = path.substring(lastIndexOf2 + 1);
                // Skips the 9-character "init_seg_" prefix, leaving "3"; a plain "/abc/12.ts"
                // gives 12, and a non-numeric remainder makes parseInt throw out of the
                // constructor.
                if (segmentName.startsWith("init_seg_")) {
                    segmentName = segmentName.substring(9);
                }
                segmentIndex = Integer.parseInt(segmentName);
                status = ResponseStatus.OK;
                final VideoProxyCacheManager manager = VideoProxyCacheManager.getInstance();
                String cacheKey = this.keyUrl;
                int index = segmentIndex;
                Objects.requireNonNull(manager);
                String key = ProxyCacheUtils.computeMD5(cacheKey);
                boolean removed;
                // The check and the removal run under the manager's lock, so among callers using
                // that lock only one sees removed as true for a given pending entry.
                synchronized (manager.lock) {
                    if (manager.pendingKeys.containsKey(key)) {
                        manager.pendingKeys.remove(key);
                        removed = true;
                    } else {
                        removed = false;
                    }
                }
                // Queued with the key URL, the removal result and the segment index; this is the
                // constructor's only normal exit.
                VideoProxyThreadUtils.submitRunnableTask(new CacheCallback(manager, cacheKey, removed, index));
                return;
            }
            throw new DownloadException("Error index during getTsIndex");
        }
        throw new DownloadException("Error index during getMd5");
    }

    @Override
    public void writeResponse(Socket socket, OutputStream outputStream, long position) throws Exception {
        cacheFile.exists();
        // A cached file is served as it is, without touching the network.
        if (cacheFile.exists()) {
            try (FileInputStream cachedInput = new FileInputStream(cacheFile)) {
                copyStream(outputStream, cachedInput);
            }
            return;
        }
        if (fileName.startsWith("init_seg_")) {
            // Init segments are downloaded again until the file exists or maxRetries extra
            // attempts have been used.
            int attempts = 0;
            // With maxRetries 2, attempts 0, 1 and 2 pass the check, so there are at most three
            // downloadSegment calls, each with its own internal retries.
            while (!cacheFile.exists() && attempts++ <= maxRetries) {
                downloadSegment(remoteUrl, cacheFile);
            }
        } else {
            downloadSegment(remoteUrl, cacheFile);
        }
        // If the download attempts left no file, opening it throws FileNotFoundException to
        // the caller.
        try (FileInputStream downloadedInput = new FileInputStream(cacheFile)) {
            copyStream(outputStream, downloadedInput);
        }
    }

    /**
     * Downloads url into file, reusing the track's SegmentInfo with a matching url so that key,
     * IV, retry count and size stay per segment; an unmatched URL gets a fresh SegmentInfo.
     */
    public void downloadSegment(String url, File file) {
        boolean found;
        File parentFile;
        if (!file.exists() && (parentFile = file.getParentFile()) != null) {
            // mkdir creates only the last directory level; if a higher level is missing,
            // FileOutputStream fails and the exception retry path runs.
            new File(parentFile.getAbsolutePath()).mkdir();
        }
        MediaTrack config = VideoInfoParseManager.getInstance().wwww;
        if (config != null) {
            int i = 0;
            while (true) {
                if (i >= config.segments.size()) {
                    found = false;
                    break;
                } else if (config.segments.get(i).url.equals(url)) {
                    found = true;
                    break;
                } else {
                    i++;
                }
            }
        } else {
            found = false;
        }
        SegmentInfo segmentInfo = null;
        if (!found || config == null) {
            segmentInfo = new SegmentInfo();
            segmentInfo.url = url;
        } else {
            int i2 = 0;
            while (true) {
                if (i2 >= config.segments.size()) {
                    break;
                }
                segmentInfo = config.segments.get(i2);
                if (segmentInfo.url.equals(url)) {
                    break;
                }
                i2++;
            }
        }
        HttpResponse httpResponse = null;
        InputStream inputStream = null;
        FileOutputStream outputStream = null;
        ReadableByteChannel readableByteChannel = null;
        FileChannel channel = null;
        try {
            httpResponse = HttpClient.getInstance().execute(url, headers);
            int code = httpResponse.statusCode;
            // A 206 partial-content answer counts as success, the same as 200.
            if (code != 200 && code != 206) {
                int retries = segmentInfo.retryCount + 1;
                segmentInfo.retryCount = retries;
                // 503 and 429 use the throttle budget, while any other status retries at once
                // within maxRetries; either way this call returns once the nested attempt
                // finishes.
                if (code != 503 && code != 429) {
                    if (retries <= maxRetries) {
                        downloadSegment(url, file);
                    }
                } else if (retries <= maxThrottleRetries) {
                    // Math.random() lies in [0,1), so the sleep ranges from 4000 to 23999 ms.
                    Thread.sleep((int) (Math.random() * 20000.0) + 4000);
                    downloadSegment(url, file);
                }
                return;
            }
            // A success resets the counter, so a later failure of this segment starts with a full
            // budget.
            segmentInfo.retryCount = 0;
            inputStream = httpResponse.body.byteStream();
            long contentLength = httpResponse.body.contentLength();
            byte[] segmentKey = segmentInfo.payload;
            byte[] key;
            // The segment's own key takes priority; if it is null and a track exists, the track's
            // buffer and path become key and IV; with no track either, key stays null and the body
            // is stored as received.
            if (segmentKey == null && config != null) {
                key = config.buffer;
            } else {
                key = segmentKey;
            }
            String iv = segmentKey == null && config != null ? config.path : segmentInfo.keyIv;
            if (key != null) {
                // encrypted segments are downloaded to a temp file and decrypted into the target file
                File tempFile = new File(file.getParentFile().getAbsolutePath(), segmentInfo.getSegmentFileName() + ".temp");
                readableByteChannel = Channels.newChannel(inputStream);
                outputStream = new FileOutputStream(tempFile);
                channel = outputStream.getChannel();
                channel.transferFrom(readableByteChannel, 0L, Long.MAX_VALUE);
                FileOutputStream decryptedStream = null;
                try {
                    // The whole encrypted body is read back from the temp file into memory because
                    // decrypt works on a complete byte array.
                    byte[] decrypted = FileBytesHelper.decrypt(FileBytesHelper.readBytes(tempFile), key, iv);
                    if (decrypted != null) {
                        decryptedStream = new FileOutputStream(file);
                        decryptedStream.write(decrypted);
                    }
                } catch (Exception e) {
                    // A failed decryption is a failed attempt: the outer catch retries it.
                    throw e;
                } finally {
                    if (decryptedStream != null) {
                        decryptedStream.close();
                        // The temp file is removed only when decrypted output was opened; if
                        // decrypt returns null or throws, the .temp file remains.
                        tempFile.delete();
                    }
                }
            } else {
                readableByteChannel = Channels.newChannel(inputStream);
                outputStream = new FileOutputStream(file);
                channel = outputStream.getChannel();
                channel.transferFrom(readableByteChannel, 0L, Long.MAX_VALUE);
            }
            // Decrypted size differs from the bytes received, and a non-positive length means
            // unknown, so the on-disk length is used then; a plain response of known length 1000
            // records 1000.
            segmentInfo.fileSize = contentLength <= 0 || key != null ? file.length() : contentLength;
        } catch (InterruptedIOException e) {
            // an interrupted download is dropped without a retry
        } catch (Exception e) {
            // I/O and decrypt errors spend from the same retry counter as bad statuses.
            e.printStackTrace();
            segmentInfo.retryCount++;
            if (segmentInfo.retryCount <= maxRetries) {
                downloadSegment(url, file);
            }
        } finally {
            // These closes run for every outcome, after any nested retry call has already
            // returned.
            ProxyCacheUtils.close(inputStream);
            ProxyCacheUtils.close(outputStream);
            if (httpResponse != null) {
                ProxyCacheUtils.close(httpResponse.body);
            }
            if (readableByteChannel != null) {
                try {
                    readableByteChannel.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (channel != null) {
                try {
                    channel.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    private static boolean isWithin(File base, File file) throws IOException {
        String basePath = base.getCanonicalPath();
        String filePath = file.getCanonicalPath();
        // The trailing separator stops base "/cache" from matching "/cache2/x"; base itself is
        // also rejected, since "/cache" does not start with "/cache/".
        String prefix = basePath.endsWith(File.separator) ? basePath : basePath + File.separator;
        return filePath.startsWith(prefix);
    }

    /**
     * Copies in 8192-byte chunks until read returns -1; neither stream is flushed or closed here,
     * so the callers own both.
     */
    public final void copyStream(OutputStream outputStream, InputStream inputStream) throws IOException {
        byte[] buffer = new byte[8192];
        while (true) {
            int read = inputStream.read(buffer);
            if (read != -1) {
                outputStream.write(buffer, 0, read);
            } else {
                return;
            }
        }
    }
}
