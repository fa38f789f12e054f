package androidx.core;

/**
 * Callbacks for one transfer from source for dataSpec. isNetwork tells whether the source reads
 * over a network.
 */
public interface TransferEventListener {
    void onBytesTransferred(com.google.android.exoplayer3.upstream.ww source,
            com.google.android.exoplayer3.upstream.www dataSpec, boolean isNetwork, int bytesTransferred);

    void onTransferStart(com.google.android.exoplayer3.upstream.ww source,
            com.google.android.exoplayer3.upstream.www dataSpec, boolean isNetwork);

    void onTransferInitializing(com.google.android.exoplayer3.upstream.ww source,
            com.google.android.exoplayer3.upstream.www dataSpec, boolean isNetwork);

    void onTransferEnd(com.google.android.exoplayer3.upstream.ww source,
            com.google.android.exoplayer3.upstream.www dataSpec, boolean isNetwork);
}
