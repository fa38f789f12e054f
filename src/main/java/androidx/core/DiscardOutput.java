package androidx.core;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.Format;

import java.io.EOFException;
import java.io.IOException;

/**
 * Sample output that discards everything; reads pass through one shared 4096-byte scratch buffer.
 */
public final class DiscardOutput implements SampleOutput {
    public final byte[] buffer = new byte[4096];

    @Override
    public int readData(InputReader input, int length, boolean allowEndOfInput) {
        try {
            // Checked IOException is rethrown without wrapping.
            return readDataPart(input, length, allowEndOfInput, 0);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void skipData(ByteScanner data, int length) {
        // Skipping only advances the scanner position; no bytes are copied.
        data.setPosition(data.position + length);
    }

    @Override
    public void skipDataPart(ByteScanner data, int length, int part) {
        data.setPosition(data.position + length);
    }

    public int readDataPart(InputReader input, int length, boolean allowEndOfInput, int part) throws IOException {
        // At most 4096 bytes per call, so a 10000-byte request returns 4096 or fewer and callers
        // must loop.
        int min = Math.min(this.buffer.length, length);
        int read = input.read(this.buffer, 0, min);
        if (read != -1) {
            return read;
        }
        // End of input yields -1 only when allowed; otherwise it is an EOFException.
        if (allowEndOfInput) {
            return -1;
        }
        throw new EOFException();
    }

    @Override
    public void setFormat(Format format) {
    }

    @Override
    public void writeSampleMetadata(long timeUs, int flags, int size, int offset, @Nullable SampleOutput.CryptoData cryptoData) {
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
