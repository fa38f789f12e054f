/*
 * The subclass writes the body through a wrapper stream. The status line and Content-Type header
 * go out on its first write, using status as it is at that moment. The socket stream is flushed at
 * the end but not closed here.
 */
package androidx.core;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.Map;

/**
 * Answers one request to the local proxy. The status line goes out with the first byte of the
 * body, so a task that fails before writing any answers 404.
 */
public abstract class BaseProxyTask {
    public final ServerContext context;
    public final String url;
    public Map<String, String> headers;
    public final long offset;
    public final File cacheRoot;
    /**
     * Defaults to 404. A subclass must change it before writing its first body byte, since later
     * changes are never sent.
     */
    public ResponseStatus status = ResponseStatus.NOT_FOUND;

    public BaseProxyTask(ServerContext context, String url, Map<String, String> headers, long offset) {
        this.context = context;
        this.url = url;
        this.headers = headers;
        this.offset = offset;
        // Read from the shared proxy config when the task is built, so a later config change does
        // not reach tasks that already exist.
        this.cacheRoot = new File(ProxyCacheUtils.config.www);
    }

    public abstract void writeResponse(Socket socket, OutputStream out, long position) throws Exception;

    /** The player is still there and still wants this video. */
    public final boolean isStillActive(Socket socket, String md5) {
        // Ends a task once the socket closes or the manager's current md5 no longer matches this
        // video's.
        return !socket.isClosed() && md5.equals(VideoProxyCacheManager.getInstance().wwwwwwwww);
    }

    /** The next wait while polling, 50 to 2000 ms. */
    public final int nextDelay(int delay) {
        // Clamps the delay. For example, 10 gives 50, 500 stays 500, and 5000 gives 2000.
        return Math.max(50, Math.min(delay, 2000));
    }

    public void execute() throws IOException {
        OutputStream socketOut = context.socket.getOutputStream();
        // An array, so the anonymous stream can flip it while the code after writeResponse still
        // reads it.
        boolean[] started = {false};
        // Only the type "m3u8" gets the playlist MIME type. Every other value, null included, is
        // served as an MPEG transport stream.
        String type = "m3u8".equals(context.type) ? "application/vnd.apple.mpegurl" : "video/mp2t";
        OutputStream out = new OutputStream() {
            @Override
            public void write(int b) throws IOException {
                // Single bytes go through the array path, so the header logic lives in one place.
                write(new byte[]{(byte) b}, 0, 1);
            }

            @Override
            public void write(byte[] b, int off, int len) throws IOException {
                if (!started[0]) {
                    started[0] = true;
                    head(socketOut, status, type);
                }
                socketOut.write(b, off, len);
            }
        };
        try {
            writeResponse(context.socket, out, offset);
            // A task that finishes without writing still sends its headers, with its current
            // status.
            if (!started[0]) {
                head(socketOut, status, type);
            }
        } catch (Exception e) {
            // An error after the first byte is swallowed. The headers are already out, so the
            // response just ends short.
            if (!started[0]) {
                head(socketOut, ResponseStatus.NOT_FOUND, type);
            }
        }
        socketOut.flush();
    }

    public static void head(OutputStream out, ResponseStatus status, String type) throws IOException {
        // ISO-8859-1 turns each header char into one byte. There is no Content-Length, so the
        // client reads until the connection closes.
        out.write(("HTTP/1.1 " + status.code + " " + status.text + "\r\nContent-Type: " + type
                + "\r\nConnection: close\r\n\r\n").getBytes(StandardCharsets.ISO_8859_1));
    }
}
