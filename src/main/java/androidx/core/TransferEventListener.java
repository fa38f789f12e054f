/*
 * Callbacks for the stages of a data transfer: initializing, start, bytes moved, and end. Each
 * receives the source, the DataSpec being read, and whether the transfer goes over the network.
 */
package androidx.core;

public interface TransferEventListener {
    void onBytesTransferred(com.google.android.exoplayer2.upstream.DataSource source,
            com.google.android.exoplayer2.upstream.DataSpec dataSpec, boolean isNetwork, int bytesTransferred);

    void onTransferStart(com.google.android.exoplayer2.upstream.DataSource source,
            com.google.android.exoplayer2.upstream.DataSpec dataSpec, boolean isNetwork);

    void onTransferInitializing(com.google.android.exoplayer2.upstream.DataSource source,
            com.google.android.exoplayer2.upstream.DataSpec dataSpec, boolean isNetwork);

    void onTransferEnd(com.google.android.exoplayer2.upstream.DataSource source,
            com.google.android.exoplayer2.upstream.DataSpec dataSpec, boolean isNetwork);
}
