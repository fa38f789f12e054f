/*
 * Passes every DataSource call through to the wrapped upstream source while keeping a running
 * total of bytes returned by read. open records the request's URI, opens upstream, then replaces
 * uri and responseHeaders with what upstream reports for the opened resource.
 */
package androidx.core;

import android.net.Uri;

import androidx.annotation.Nullable;

import java.io.IOException;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DataSpec;
import com.google.android.exoplayer2.upstream.TransferListener;

public final class CountingDataSource implements DataSource{

    @Override
    public long open(DataSpec dataSpec) throws IOException{
        // Set from the request before opening so that, if upstream open throws, these fields
        // describe this request rather than an earlier one.
        uri = dataSpec.uri;
        responseHeaders = Collections.emptyMap();
        long result = this.upstream.open(dataSpec);
        // Throws NullPointerException if upstream reports no URI after opening.
        Uri uri = Objects.requireNonNull(getUri());
        this.uri = uri;
        this.responseHeaders = getResponseHeaders();
        return result;
    }

    @Override
    public void addTransferListener(TransferListener transferEventListener){
        Objects.requireNonNull(transferEventListener);
        this.upstream.addTransferListener(transferEventListener);
    }

    public final DataSource upstream;
    /**
     * Cumulative across opens, since neither open nor close resets it.
     */
    public       long                                bytesRead;
    public       Uri                                 uri;
    public       Map<java.lang.String,java.util.List<java.lang.String>>                   responseHeaders;

    public CountingDataSource(DataSource dataSource){
        this.upstream = Objects.requireNonNull(dataSource);
        uri = Uri.EMPTY;
        responseHeaders = Collections.emptyMap();
    }

    // com.google.android.exoplayer3.upstream.ww implementation.

    @Override
    public void close() throws IOException{
        upstream.close();
    }

    @Override
    public int read(byte[] buffer, int offset, int readLength) throws IOException{
        int result = upstream.read(buffer, offset, readLength);
        // -1 marks end of input and is not counted: reads returning 100, 50, then -1 leave
        // bytesRead at 150.
        if(result != -1){
            bytesRead += result;
        }
        return result;
    }

    @Override
    public Map<String, List<String>> getResponseHeaders(){
        return upstream.getResponseHeaders();
    }

    @Override
    @Nullable
    public Uri getUri(){
        return upstream.getUri();
    }
}
