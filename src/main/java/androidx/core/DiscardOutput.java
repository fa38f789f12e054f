/*
 * Consumes extracted track data and drops it, so an extractor can advance past a track nobody
 * reads. Reads from an input pass through one 4096-byte scratch buffer, parsed arrays are skipped
 * by moving their position, and formats and sample metadata are ignored.
 */
package androidx.core;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.Format;

import java.io.EOFException;
import java.io.IOException;
import com.google.android.exoplayer2.upstream.DataReader;
import com.google.android.exoplayer2.util.ParsableByteArray;
import com.google.android.exoplayer2.extractor.TrackOutput;

public final class DiscardOutput implements TrackOutput {
    /**
     * Its contents are never read, and its length caps how much a single call consumes.
     */
    public final byte[] buffer = new byte[4096];

    @Override
    public int sampleData(DataReader input, int length, boolean allowEndOfInput) {
        try {
            return sampleData(input, length, allowEndOfInput, 0);
        } catch (Throwable thrown) {
            // The checked exception from the four-argument form is rethrown unchanged, without
            // wrapping.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void sampleData(ParsableByteArray data, int length) {
        // Skips the bytes by moving the read position, so nothing is copied.
        data.setPosition(data.getPosition() + length);
    }

    @Override
    public void sampleData(ParsableByteArray data, int length, int part) {
        data.setPosition(data.getPosition() + length);
    }

    public int sampleData(DataReader input, int length, boolean allowEndOfInput, int part) throws IOException {
        // For example, a length of 10000 reads at most 4096 bytes, and the caller calls again with
        // the remaining count.
        int min = Math.min(this.buffer.length, length);
        int read = input.read(this.buffer, 0, min);
        if (read != -1) {
            return read;
        }
        // At the end of input, -1 is returned only when the caller allows it; otherwise an
        // EOFException is thrown.
        if (allowEndOfInput) {
            return -1;
        }
        throw new EOFException();
    }

    @Override
    public void format(Format format) {
    }

    @Override
    public void sampleMetadata(long timeUs, int flags, int size, int offset, @Nullable TrackOutput.CryptoData cryptoData) {
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
