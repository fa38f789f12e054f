package androidx.core;

import androidx.annotation.Nullable;

import com.google.android.exoplayer3.Format;

import java.io.EOFException;
import java.io.IOException;

/**
 * Discards sample data. Reads go into a scratch buffer, skips only move the position, and format
 * and metadata are ignored.
 */
public final class SampleDataReader implements SampleSink {
    public final byte[] buffer = new byte[4096];

    @Override
    public void format(Format format) {
    }

    @Override
    public int readFromInput(InputReader input, int length, boolean allowEndOfInput, int part) throws IOException {
        // At most 4096 bytes are read per call, so length 10000 reads no more than 4096 and
        // callers must loop.
        int min = Math.min(this.buffer.length, length);
        int read = input.read(this.buffer, 0, min);
        if (read != -1) {
            return read;
        }
        // End of input returns -1 only when allowed. Otherwise it throws EOFException.
        if (allowEndOfInput) {
            return -1;
        }
        throw new EOFException();
    }

    @Override
    public int readBytes(InputReader input, int length, boolean allowEndOfInput) {
        try {
            return readFromInput(input, length, allowEndOfInput, 0);
        } catch (Throwable th) {
            // readBytes does not declare IOException, so the original exception is thrown on
            // unchanged rather than wrapped.
            throw rethrow(th);
        }
    }

    @Override
    public void sampleMetadata(long timeUs, int flags, int size, int offset, @Nullable SampleSink.EncryptionData cryptoData) {
    }

    @Override
    public void skip(ParsableBuffer parsableBuffer, int length) {
        skipBytes(parsableBuffer, length, 0);
    }

    @Override
    public void skipBytes(ParsableBuffer parsableBuffer, int length, int part) {
        parsableBuffer.setPosition(parsableBuffer.position + length);
    }

    // Throws a checked exception from a method that does not declare it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
