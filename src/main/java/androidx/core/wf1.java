/*
 * Serves reads from one region of an asset file descriptor. Positions are relative to the
 * descriptor's start offset and bounded by its length. The file channel is opened on the first
 * read and closed together with the descriptor.
 */
package androidx.core;

import android.content.res.AssetFileDescriptor;

import java.io.FileInputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;

import tv.danmaku.ijk.media.player.misc.IMediaDataSource;

/**
 * Reads media from an asset or resource file descriptor for the ijk kernel.
 */
public final class wf1 implements IMediaDataSource {
    public final AssetFileDescriptor w;
    private FileChannel channel;

    public wf1(AssetFileDescriptor descriptor) {
        this.w = descriptor;
    }

    @Override
    public int readAt(long position, byte[] buffer, int offset, int size) throws IOException {
        // A position at or past the region's end returns -1, meaning end of data.
        if (position >= getSize()) {
            return -1;
        }
        if (channel == null) {
            channel = new FileInputStream(w.getFileDescriptor()).getChannel();
        }
        // Clamps the read to the region's end. For length 1000, position 900 and size 4096, it
        // reads 100 bytes. The result never exceeds size, so it fits an int.
        int length = (int) Math.min(size, getSize() - position);
        return channel.read(ByteBuffer.wrap(buffer, offset, length), w.getStartOffset() + position);
    }

    @Override
    public long getSize() {
        return w.getLength();
    }

    @Override
    public void close() throws IOException {
        if (channel != null) {
            channel.close();
        }
        w.close();
    }
}
