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
    private static final Pattern IV = Pattern.compile("IV=(0[xX][0-9a-fA-F]+)");
    public bj0 w;
    public Map<String, String> ww;
    /** The content type the video was announced with, or "UNKNOWN". */
    public String www;
    public MediaTrack wwww;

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
            MediaTrack track = read(url, text, false);
            if (track == null) {
                gb2.wwww().liveMd5s.add(item.wwwwwwwwwwwwwwwww);
                w.ww(new r92("M3U8 is live type"), item);
                return;
            }
            w.wwwwwwwwwww(track, item);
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
        return new String(fetchBytes(url), StandardCharsets.UTF_8);
    }

    private byte[] fetchBytes(String url) throws IOException {
        HttpResponse response = HttpClient.getInstance().execute(url, ww);
        try {
            if (response.statusCode != 200) {
                throw new IOException("HTTP " + response.statusCode + " for " + url);
            }
            return response.body.bytes();
        } finally {
            ke1.w(response);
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
     * its key holds, each with its duration, init segment (EXT-X-MAP) and AES-128 key and IV
     * (EXT-X-KEY; the IV is the media sequence number when the key gives none), which the proxy
     * decrypts with. null for a live playlist (no EXT-X-ENDLIST), which the proxy does not cache.
     */
    private MediaTrack read(String base, String text, boolean proxy) throws IOException {
        MediaTrack track = new MediaTrack(base);
        boolean live = true;
        float duration = 0;
        long sequence = 0;
        String map = null;
        byte[] key = null;
        String iv = null;
        for (String line : text.split("\n")) {
            line = line.trim();
            Matcher uri = URI.matcher(line);
            String target = !uri.find() ? null : proxy ? uri.group(1) : new URL(new URL(base), uri.group(1)).toString();
            if (line.startsWith("#EXTINF:")) {
                duration = Float.parseFloat(line.substring(8).split(",")[0]);
            } else if (line.startsWith("#EXT-X-MEDIA-SEQUENCE:")) {
                sequence = Long.parseLong(line.substring(22).trim());
            } else if (line.startsWith("#EXT-X-ENDLIST")) {
                live = false;
            } else if (line.startsWith("#EXT-X-MAP:")) {
                map = target;
            } else if (line.startsWith("#EXT-X-KEY:")) {
                key = line.contains("METHOD=NONE") || target == null ? null : fetchBytes(target);
                Matcher ivMatch = IV.matcher(line);
                iv = ivMatch.find() ? ivMatch.group(1) : null;
            } else if (!line.isEmpty() && !line.startsWith("#")) {
                SegmentInfo segment = new SegmentInfo();
                segment.url = proxy ? ke1.decode(line).split(ke1.SEP, -1)[0] : new URL(new URL(base), line).toString();
                segment.index = track.segments.size();
                segment.duration = duration;
                segment.encrypted = map != null;
                segment.keyUrl = map;
                segment.keyId = map;
                segment.payload = key;
                segment.keyIv = key == null || iv != null ? iv : String.format("0x%032x", sequence + segment.index);
                track.segments.add(segment);
            }
        }
        if (track.segments.isEmpty()) {
            throw new IOException("No segments");
        }
        return live ? null : track;
    }
}
