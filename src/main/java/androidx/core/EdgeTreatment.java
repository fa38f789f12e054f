package androidx.core;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.util.function.Function;

/**
 * Writes a track as an M3U8 playlist (the local playlist of TaskRunnable5's kind 0, hb2's proxy
 * playlist): each segment's tag lines, then its URL or the line that segmentLine gives it.
 */
public final class EdgeTreatment {
    public static void write(File file, MediaTrack m3u8) throws IOException {
        write(file, m3u8, segment -> segment.url);
    }

    public static void write(File file, MediaTrack m3u8, Function<SegmentInfo, String> segmentLine) throws IOException {
        try (Writer out = new OutputStreamWriter(new FileOutputStream(file), StandardCharsets.UTF_8)) {
            for (SegmentInfo segment : m3u8.segments) {
                out.write(segment.description + segmentLine.apply(segment) + "\n");
            }
            out.write("#EXT-X-ENDLIST\n");
        }
    }
}
