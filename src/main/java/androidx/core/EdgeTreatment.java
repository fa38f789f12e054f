package androidx.core;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.util.function.Function;

/**
 * Writes a track as a whole M3U8 playlist (the local playlist of TaskRunnable5's kind 0, the
 * proxy's playlist of hb2): each segment with its duration and init segment, under its URL or
 * the name that segmentLine gives it.
 */
public final class EdgeTreatment {
    public static void write(File file, MediaTrack m3u8) throws IOException {
        write(file, m3u8, segment -> segment.url);
    }

    public static void write(File file, MediaTrack m3u8, Function<SegmentInfo, String> segmentLine) throws IOException {
        float target = 0;
        for (SegmentInfo segment : m3u8.segments) {
            target = Math.max(target, segment.duration);
        }
        try (Writer out = new OutputStreamWriter(new FileOutputStream(file), StandardCharsets.UTF_8)) {
            out.write("#EXTM3U\n#EXT-X-VERSION:3\n#EXT-X-TARGETDURATION:" + (int) Math.ceil(target) + "\n#EXT-X-MEDIA-SEQUENCE:0\n");
            String map = null;
            for (SegmentInfo segment : m3u8.segments) {
                if (segment.encrypted && !segment.keyUrl.equals(map)) {
                    map = segment.keyUrl;
                    out.write("#EXT-X-MAP:URI=\"" + map + "\"\n");
                }
                out.write("#EXTINF:" + segment.duration + ",\n" + segmentLine.apply(segment) + "\n");
            }
            out.write("#EXT-X-ENDLIST\n");
        }
    }
}
