/*
 * Serves a cached M3U8 playlist to a client socket. The constructor derives the cache file
 * location from the MD5 of the URL; writeResponse then waits on a per-MD5 lock from
 * VideoLockManager until the file exists and VideoProxyCacheManager's wwwwwwww set holds the MD5,
 * or until that MD5 is listed as live or failed. A ready playlist is copied whole to the output
 * stream, while live or failed ones end in a ProxyException.
 */
package androidx.core;

import android.text.TextUtils;

import java.io.File;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.net.Socket;
import java.util.Map;

public class M3u8ProxyTask extends BaseProxyTask {

    public String md5;

    public File proxyFile;

    public M3u8ProxyTask(ServerContext context, String url, Map<String, String> headers, long sequence) {
        super(context, url, headers, sequence);
        this.md5 = ProxyCacheUtils.computeMD5(url);
        // The file sits under cacheRoot, at a path FileNameBuilder.finish assembles from the MD5
        // directory, the MD5 and the _proxy.m3u8 suffix.
        this.proxyFile = new File(this.cacheRoot, FileNameBuilder.finish(new StringBuilder().append(this.md5).append(File.separator), this.md5, "_proxy.m3u8"));
        this.status = ResponseStatus.OK;
    }

    @Override
    public void writeResponse(Socket socket, OutputStream out, long length) throws Exception {
        // Without an MD5 there is no lock or cache entry to wait on, so the request fails at once.
        if (TextUtils.isEmpty(this.md5)) {
            throw new ProxyException("Get md5 failed");
        }
        // Waits below synchronize on this lock because Object.wait needs its monitor; any notify
        // on the same lock ends a wait before its timeout.
        Object lock = VideoLockManager.getInstance().getLock(this.md5);
        int sleepTime = 50;
        while (true) {
            if (this.proxyFile.exists() && VideoProxyCacheManager.getInstance().wwwwwwww.contains(this.md5)) {
                RandomAccessFile randomAccessFile = null;
                try {
                    randomAccessFile = new RandomAccessFile(this.proxyFile, "r");
                    byte[] buffer = new byte[8192];
                    long fileLength = randomAccessFile.length();
                    // If isStillActive is false from the start, nothing is written and the method
                    // still returns normally after closing the file.
                    while (isStillActive(socket, this.md5)) {
                        long readLength = 0L;
                        if (fileLength == 0) {
                            // The playlist has no content yet: wait and check again with a growing delay
                            synchronized (lock) {
                                sleepTime = nextDelay(sleepTime);
                                lock.wait(sleepTime);
                            }
                            fileLength = randomAccessFile.length();
                            // This step doubles 1600 to 3200 but leaves 3200 unchanged, so growth
                            // stops once the delay reaches 2000 or more.
                            if (sleepTime < 2000) {
                                sleepTime *= 2;
                            }
                            continue;
                        }
                        // Copies from offset 0 in 8 KB chunks until read returns -1, then leaves
                        // the outer loop, so the file is sent once.
                        randomAccessFile.seek(0L);
                        while (true) {
                            int read = randomAccessFile.read(buffer, 0, buffer.length);
                            if (read == -1) {
                                break;
                            }
                            readLength += read;
                            out.write(buffer, 0, read);
                            randomAccessFile.seek(readLength);
                        }
                        break;
                    }
                } finally {
                    // Closing in finally releases the file even when writing to the socket stream
                    // or the wait throws.
                    ProxyCacheUtils.close(randomAccessFile);
                }
                return;
            } else if (VideoProxyCacheManager.getInstance().liveMd5s.contains(this.md5)) {
                throw new ProxyException("M3U8 is live type");
            } else if (VideoProxyCacheManager.getInstance().failedMd5s.contains(this.md5)) {
                throw new ProxyException("M3U8 could not be read");
            } else {
                // Polls every 50 ms until the playlist is completed, or marked live or failed.
                synchronized (lock) {
                    lock.wait(50L);
                }
            }
        }
    }
}
