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
public final class VideoInfoParseManager {
    private static final VideoInfoParseManager INSTANCE = new VideoInfoParseManager();
    private static final Pattern URI = Pattern.compile("URI=\"([^\"]*)\"");
    public bj0 w;
    public Map<String, String> ww;
    /** The content type the video was announced with, or "UNKNOWN". */
    public String www;
    public MediaTrack wwww;

    public static VideoInfoParseManager getInstance() {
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
            MediaTrack track = read(url, text, false);
            if (track == null) {
                VideoProxyCacheManager.getInstance().liveMd5s.add(item.wwwwwwwwwwwwwwwww);
                w.ww(new VideoInfoParseException("M3U8 is live type"), item);
                return;
            }
            w.wwwwwwwwwww(track, item);
        } catch (Exception e) {
            w.ww(new VideoInfoParseException(String.valueOf(e.getMessage())), item);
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
            w.ww(new VideoInfoParseException(String.valueOf(e.getMessage())), item);
        }
    }

    private String fetch(String url) throws IOException {
        HttpResponse response = HttpClient.getInstance().execute(url, ww);
        try {
            if (response.statusCode != 200) {
                throw new IOException("HTTP " + response.statusCode + " for " + url);
            }
            return response.body.string();
        } finally {
            ProxyCacheUtils.close(response);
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
     * Segment lines become the track's segments: absolute URLs, or for a proxy playlist the URL
     * its key holds, each described by the tag lines before it, their URIs made absolute. null
     * for a live playlist (no #EXT-X-ENDLIST), which the proxy does not cache.
     */
    private static MediaTrack read(String base, String text, boolean proxy) throws IOException {
        MediaTrack track = new MediaTrack(base);
        boolean live = true;
        StringBuilder tags = new StringBuilder();
        for (String line : text.split("\n")) {
            line = line.trim();
            if (line.startsWith("#EXT-X-ENDLIST")) {
                live = false;
            } else if (line.startsWith("#")) {
                Matcher uri = URI.matcher(line);
                if (!proxy && uri.find()) {
                    line = line.substring(0, uri.start(1)) + new URL(new URL(base), uri.group(1)) + line.substring(uri.end(1));
                }
                tags.append(line).append('\n');
            } else if (!line.isEmpty()) {
                SegmentInfo segment = new SegmentInfo();
                segment.url = proxy ? ProxyCacheUtils.decode(line).split(ProxyCacheUtils.SEP, -1)[0] : new URL(new URL(base), line).toString();
                segment.index = track.segments.size();
                segment.description = tags.toString();
                tags.setLength(0);
                track.segments.add(segment);
            }
        }
        if (track.segments.isEmpty()) {
            throw new IOException("No segments");
        }
        return live ? null : track;
    }
}
