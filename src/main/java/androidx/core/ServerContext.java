/*
 * Parses one proxy request in its constructor: it reads headers up to the blank line, taking any
 * Range start as offset, then decodes the request target and splits it into url, type, headers,
 * key URL and cache path.
 */
package androidx.core;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.Map;

/**
 * One request to the local proxy: its socket and what its key (ProxyCacheUtils) holds.
 */
public final class ServerContext {
    public final Socket socket;
    public final String url;
    public final String type;
    public final Map<String, String> headers;
    /** The video's URL; for a segment its path in the cache. */
    public final String keyUrl;
    public final String path;
    public long offset;

    public ServerContext(Socket socket) throws IOException {
        this.socket = socket;
        BufferedReader reader = new BufferedReader(new InputStreamReader(socket.getInputStream(), StandardCharsets.ISO_8859_1));
        // String.valueOf turns a null first line from a closed stream into "null", so split never
        // fails.
        String[] request = String.valueOf(reader.readLine()).split(" ");
        String line;
        while ((line = reader.readLine()) != null && !line.isEmpty()) {
            if (line.toLowerCase().startsWith("range: bytes=")) {
                // "range: bytes=" is 13 characters; "Range: bytes=500-999" gives offset 500, and
                // "bytes=-500" gives 0.
                String from = line.substring(13).split("-")[0].trim();
                offset = from.isEmpty() ? 0 : Long.parseLong(from);
            }
        }
        String target = request.length > 1 ? request[1] : "/";
        int query = target.indexOf('?');
        // The leading slash and any query are dropped; limit -1 keeps empty parts so each field
        // keeps its position.
        String[] parts = ProxyCacheUtils.decode(target.substring(1, query < 0 ? target.length() : query)).split(ProxyCacheUtils.SEP, -1);
        url = parts[0];
        type = parts.length > 1 ? parts[1] : "";
        headers = ProxyCacheUtils.headers(parts.length > 2 ? parts[2] : "");
        keyUrl = parts.length > 3 ? parts[3] : url;
        path = parts.length > 4 ? parts[4] : null;
    }
}
