package androidx.core;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;

/** Writes a parsed M3U8's lines, one a line, to a file (the local playlist of TaskRunnable5's kind 0). */
public final class EdgeTreatment {
    public static void write(File file, vu0 m3u8) throws IOException {
        try (Writer out = new OutputStreamWriter(new FileOutputStream(file), StandardCharsets.UTF_8)) {
            for (Object line : m3u8.lines) {
                out.write(line + "\n");
            }
        }
    }
}
