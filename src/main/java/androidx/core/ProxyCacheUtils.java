package androidx.core;

import android.net.Uri;
import android.util.Base64;

import java.io.Closeable;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

/**
 * The local proxy's settings, port and helpers. A proxy URL's path is a key of
 * parts joined with SEP: the URL, its type ("m3u8", "non_m3u8", or "ts" for a segment), the
 * request headers, and for a segment the video's URL and the segment's path in the cache.
 */
public final class ProxyCacheUtils {
    public static final String SEP = "&jeffmony_video&";
    public static q92 config;
    public static int localPort;

    /** The md5 of text, in hex. */
    public static String computeMD5(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (Exception e) {
            return String.valueOf(text.hashCode());
        }
    }

    /** A key as a URL path segment. */
    public static String encodeUriWithBase64(String key) {
        return Base64.encodeToString(key.getBytes(StandardCharsets.UTF_8),
                Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
    }

    public static String decode(String segment) {
        return new String(Base64.decode(segment, Base64.URL_SAFE), StandardCharsets.UTF_8);
    }

    /** "m3u8" when the path names an M3U8, else "non_m3u8". */
    public static String getVideoType(String path) {
        String last = Uri.parse(path).getLastPathSegment();
        boolean m3u8 = path.contains("m3u8") || (last != null && last.toLowerCase().endsWith(".m3u8"));
        return m3u8 ? "m3u8" : "non_m3u8";
    }

    /** Whether a content type is an M3U8 playlist's. */
    public static boolean isM3U8Mimetype(String contentType) {
        if (contentType == null) {
            return false;
        }
        String type = contentType.toLowerCase();
        return type.contains("mpegurl") || type.contains("m3u8");
    }

    /** Headers as "name:value" lines, sorted, so that the same headers give the same key. */
    public static String map2Str(Map<String, String> headers) {
        StringBuilder text = new StringBuilder();
        if (headers != null) {
            for (Map.Entry<String, String> header : new TreeMap<>(headers).entrySet()) {
                text.append(header.getKey()).append(':').append(header.getValue()).append('\n');
            }
        }
        return text.toString();
    }

    public static Map<String, String> headers(String text) {
        Map<String, String> headers = new HashMap<>();
        for (String line : text.split("\n")) {
            int colon = line.indexOf(':');
            if (colon > 0) {
                headers.put(line.substring(0, colon), line.substring(colon + 1));
            }
        }
        return headers;
    }

    public static void close(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (Exception ignored) {
                // nothing left to do
            }
        }
    }
}
