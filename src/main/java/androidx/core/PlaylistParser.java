/*
 * Reads the file line by line into an M3U8. Tag lines set playlist fields or pending state
 * (duration, discontinuity, current key), and each non-tag line becomes a VideoInfo segment that
 * takes that state. A file with no #EXTM3U line is rejected.
 */
package androidx.core;

import com.lanlato.downloader.m3u8.M3U8;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Reads a media playlist saved by StartTaskRunnable (remote.m3u8, every URI already absolute).
 * A segment without an IV of its own gets its media sequence number as IV, as HLS says.
 */
public final class PlaylistParser {
    /**
     * An attribute name is uppercase letters, digits and hyphens. Its value is either a quoted
     * string, which may hold commas, or everything up to the next comma; for URI="k?a=1,b" the
     * whole quoted part is one value.
     */
    public static final Pattern ATTRIBUTE = Pattern.compile("([A-Z0-9-]+)=(\"[^\"]*\"|[^,]*)");

    public static M3U8 parse(File file) throws IOException {
        M3U8 m3u8 = new M3U8();
        // Key state stays in force for every later segment until the next #EXT-X-KEY, while
        // duration and discontinuity are reset after each segment.
        String keyMethod = null;
        String keyUrl = null;
        String keyIv = null;
        float duration = 0;
        boolean discontinuity = false;
        boolean header = false;
        try (BufferedReader reader = new BufferedReader(new FileReader(file))) {
            String line;
            while ((line = reader.readLine()) != null) {
                line = line.trim();
                if (line.isEmpty()) {
                    continue;
                }
                if (line.startsWith("#EXTM3U")) {
                    header = true;
                } else if (line.startsWith("#EXT-X-VERSION:")) {
                    // The offset is the length of the tag prefix. A bad number throws
                    // NumberFormatException, not IOException.
                    m3u8.version = Integer.parseInt(line.substring(15).trim());
                } else if (line.startsWith("#EXT-X-MEDIA-SEQUENCE:")) {
                    m3u8.mediaSequence = Long.parseLong(line.substring(22).trim());
                } else if (line.startsWith("#EXT-X-TARGETDURATION:")) {
                    m3u8.targetDuration = Integer.parseInt(line.substring(22).trim());
                } else if (line.startsWith("#EXTINF:")) {
                    // For "#EXTINF:9.009,Intro" the value is "9.009,Intro" and the duration is
                    // 9.009.
                    String value = line.substring(8);
                    int comma = value.indexOf(',');
                    duration = Float.parseFloat(comma < 0 ? value : value.substring(0, comma));
                } else if (line.equals("#EXT-X-DISCONTINUITY")) {
                    discontinuity = true;
                } else if (line.startsWith("#EXT-X-KEY:")) {
                    keyMethod = attribute(line, "METHOD");
                    keyUrl = attribute(line, "URI");
                    keyIv = attribute(line, "IV");
                    // METHOD=NONE clears the key, so the segments after it are not encrypted.
                    if ("NONE".equals(keyMethod)) {
                        keyMethod = null;
                        keyUrl = null;
                        keyIv = null;
                    }
                } else if (!line.startsWith("#")) {
                    VideoInfo segment = new VideoInfo();
                    // The index counts segments from 0 in file order and also feeds the derived
                    // IV.
                    segment.index = m3u8.segments.size();
                    segment.url = line;
                    segment.name = line;
                    segment.duration = duration;
                    segment.discontinuity = discontinuity;
                    if (keyMethod != null) {
                        segment.encrypted = true;
                        segment.keyMethod = keyMethod;
                        segment.keyUrl = keyUrl;
                        // With media sequence 100 and index 2, the IV is "0x" followed by 102 as
                        // 32 hex digits: thirty zeros, then 66.
                        segment.iv = keyIv != null ? keyIv
                                : String.format(Locale.US, "0x%032x", m3u8.mediaSequence + segment.index);
                    }
                    m3u8.segments.add(segment);
                    duration = 0;
                    discontinuity = false;
                }
            }
        }
        if (!header) {
            throw new IOException("Not an m3u8 playlist: " + file);
        }
        return m3u8;
    }

    /** The value of one attribute of a tag line, without quotes; null when it is absent. */
    public static String attribute(String line, String name) {
        // Matching starts after the first colon, so the tag name is not taken as an attribute.
        Matcher matcher = ATTRIBUTE.matcher(line.substring(line.indexOf(':') + 1));
        while (matcher.find()) {
            if (matcher.group(1).equals(name)) {
                String value = matcher.group(2);
                // Only a quoted value is unwrapped, by dropping its first and last characters.
                return value.startsWith("\"") ? value.substring(1, value.length() - 1) : value;
            }
        }
        return null;
    }
}
