/*
 * Adapts an ExoPlayer DataSource to the InputStream interface for the given DataSpec. The first
 * read opens the source and each successful read adds its count to bytesRead. Close closes the
 * source once, and any read after close fails the state check.
 */
package androidx.core;

import java.io.IOException;
import java.io.InputStream;
import com.google.android.exoplayer2.util.Assertions;

/**
 * Data source input stream
 */
public final class DataSourceInputStream extends InputStream {
    public long bytesRead;
    public boolean opened = false;
    public boolean closed = false;
    public final com.google.android.exoplayer2.upstream.DataSource dataSource;
    public final com.google.android.exoplayer2.upstream.DataSpec dataSpec;
    public final byte[] singleByte;

    public DataSourceInputStream(com.google.android.exoplayer2.upstream.DataSource dataSource, com.google.android.exoplayer2.upstream.DataSpec dataSpec) {
        this.dataSource = dataSource;
        this.dataSpec = dataSpec;
        this.singleByte = new byte[1];
    }

    @Override
    public final void close() throws IOException {
        // The flag makes repeated close calls harmless, so the data source is closed at most once.
        if (!this.closed) {
            this.dataSource.close();
            this.closed = true;
        }
    }

    @Override
    public final int read() throws IOException {
        // Reuses the one-byte buffer. Masking with 255 maps the signed byte into 0..255, so a
        // stored byte of -1 comes back as 255 rather than looking like end of stream.
        return read(this.singleByte) != -1 ? this.singleByte[0] & 255 : -1;
    }

    @Override
    public final int read(byte[] bArr) throws IOException {
        return read(bArr, 0, bArr.length);
    }

    @Override
    public final int read(byte[] bArr, int i, int i2) throws IOException {
        Assertions.checkState(!this.closed);
        // The data source is opened lazily on the first read.
        if (!this.opened) {
            this.dataSource.open(this.dataSpec);
            this.opened = true;
        }
        int read = this.dataSource.read(bArr, i, i2);
        // End of input (-1) is passed straight through and leaves the byte count unchanged.
        if (read == -1) {
            return -1;
        }
        this.bytesRead += (long) read;
        return read;
    }
}
