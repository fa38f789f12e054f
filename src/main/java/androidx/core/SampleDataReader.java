/*
 * Consumes sample data without keeping it: format and sample metadata are ignored,
 * ParsableByteArray data is skipped by moving its position, and DataReader data is read into one
 * reused scratch buffer and dropped.
 */
package androidx.core;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.Format;

import java.io.EOFException;
import java.io.IOException;
import com.google.android.exoplayer2.upstream.DataReader;
import com.google.android.exoplayer2.util.ParsableByteArray;
import com.google.android.exoplayer2.extractor.TrackOutput;

public final class SampleDataReader implements TrackOutput {
    public final byte[] buffer = new byte[4096];

    @Override
    public void format(Format format) {
    }

    @Override
    public int sampleData(DataReader input, int length, boolean allowEndOfInput, int part) throws IOException {
        // At most 4096 bytes are read per call, so a caller asking for 10000 gets 4096 or fewer
        // and must call again for the rest.
        int min = Math.min(this.buffer.length, length);
        int read = input.read(this.buffer, 0, min);
        if (read != -1) {
            return read;
        }
        // End of input returns -1 only when the caller allows it; otherwise it counts as truncated
        // data and throws EOFException.
        if (allowEndOfInput) {
            return -1;
        }
        throw new EOFException();
    }

    @Override
    public int sampleData(DataReader input, int length, boolean allowEndOfInput) {
        try {
            // This overload does not declare IOException, so rethrow passes the checked exception
            // on unchanged; writing throw rethrow(...) tells the compiler the method cannot
            // complete here.
            return sampleData(input, length, allowEndOfInput, 0);
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    @Override
    public void sampleMetadata(long timeUs, int flags, int size, int offset, @Nullable TrackOutput.CryptoData cryptoData) {
    }

    @Override
    public void sampleData(ParsableByteArray parsableBuffer, int length) {
        sampleData(parsableBuffer, length, 0);
    }

    @Override
    public void sampleData(ParsableByteArray parsableBuffer, int length, int part) {
        // Skips length bytes in place without copying them.
        parsableBuffer.setPosition(parsableBuffer.getPosition() + length);
    }

    // Throws a checked exception from a method that does not declare it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
