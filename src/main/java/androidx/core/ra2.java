package androidx.core;

import java.io.File;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Finds out what a video is for the local proxy and reads its M3U8, with the request headers ww,
 * telling the callback w. wwww is the playlist now being cached, whose keys the proxy's segment
 * tasks read.
 */
public final class ra2 {
    private static final ra2 INSTANCE = new ra2();
    private static final Pattern URI = Pattern.compile("URI=\"([^\"]*)\"");
    public bj0 w;
    public Map<String, String> ww;
    /** The content type the video was announced with, or "UNKNOWN". */
    public String www;
    public vu0 wwww;

    public static ra2 w() {
        return INSTANCE;
    }

    /** Reads the video's M3U8 from its server; a master playlist leads to its first variant. */
    public void ww(s92 item) {
        try {
            String url = item.w;
            String text = fetch(url);
            for (int depth = 0; depth < 3 && text.contains("#EXT-X-STREAM-INF"); depth++) {
                url = firstVariant(url, text);
                text = fetch(url);
            }
            w.wwwwwwwwwww(read(url, text, false), item);
        } catch (Exception e) {
            w.ww(new r92(String.valueOf(e.getMessage())), item);
        }
    }

    /** Not an M3U8, as its name says. */
    public void www(s92 item) {
        w.wwwwwwwww(item);
    }

    /** Not an M3U8, as its server said on this connection. */
    public void wwww(s92 item, HttpURLConnection connection) {
        w.wwwwwwwww(item);
    }

    /** Not an M3U8, as the content type found for it says. */
    public void wwwww(s92 item) {
        w.wwwwwwwww(item);
    }

    /** Reads back a proxy playlist this proxy wrote for the video. */
    public void parseProxy(File file, s92 item) {
        try {
            w.wwwwwwwwwww(read(null, new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8), true), item);
        } catch (Exception e) {
            w.ww(new r92(String.valueOf(e.getMessage())), item);
        }
    }

    private String fetch(String url) throws IOException {
        HttpResponse response = HttpClientFactory.getInstance().get(url, ww);
        try {
            if (response.code != 200) {
                throw new IOException("HTTP " + response.code + " for " + url);
            }
            return response.body.string();
        } finally {
            ke1.w(response.body);
        }
    }

    private static String firstVariant(String base, String text) throws IOException {
        boolean variant = false;
        for (String line : text.split("\n")) {
            line = line.trim();
            if (line.startsWith("#EXT-X-STREAM-INF")) {
                variant = true;
            } else if (variant && !line.isEmpty() && !line.startsWith("#")) {
                return new URL(new URL(base), line).toString();
            }
        }
        throw new IOException("No variant in " + base);
    }

    /**
     * Segment lines become Segments: absolute URLs, or for a proxy playlist the URL its key
     * holds. Other lines stay, their URI attributes made absolute.
     */
    private static vu0 read(String base, String text, boolean proxy) throws IOException {
        vu0 m3u8 = new vu0();
        for (String line : text.split("\n")) {
            line = line.trim();
            if (line.isEmpty()) {
                continue;
            }
            if (line.startsWith("#")) {
                if (line.startsWith("#EXT-X-ENDLIST")) {
                    m3u8.live = false;
                }
                Matcher uri = URI.matcher(line);
                if (!proxy && uri.find()) {
                    line = line.substring(0, uri.start(1)) + new URL(new URL(base), uri.group(1)) + line.substring(uri.end(1));
                }
                m3u8.lines.add(line);
            } else {
                m3u8.add(new vu0.Segment(proxy ? ke1.decode(line).split(ke1.SEP, -1)[0] : new URL(new URL(base), line).toString()));
            }
        }
        if (m3u8.segments.isEmpty()) {
            throw new IOException("No segments");
        }
        return m3u8;
    }
}
