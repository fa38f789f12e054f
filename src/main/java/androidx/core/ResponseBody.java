package androidx.core;

import java.io.IOException;

import okhttp3.MediaType;
import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;
import okio.Okio;

/**
 * A response body (ResponseInterceptor's) that reports reading progress: to the listener that
 * SharedRegistry.objects holds for its url, else to the one it was given. Each report gives done,
 * the percent read (0 while the length is unknown), the bytes read and the length.
 */
public final class ResponseBody extends okhttp3.ResponseBody {
    public final String url;
    public final StatusListener listener;
    public final okhttp3.ResponseBody body;
    private BufferedSource source;

    public ResponseBody(String url, StatusListener listener, okhttp3.ResponseBody body) {
        this.url = url;
        this.listener = listener;
        this.body = body;
    }

    @Override
    public MediaType contentType() {
        return body.contentType();
    }

    @Override
    public long contentLength() {
        return body.contentLength();
    }

    @Override
    public BufferedSource source() {
        if (source == null) {
            source = Okio.buffer(new ForwardingSource(body.source()) {
                long read;

                @Override
                public long read(Buffer sink, long byteCount) throws IOException {
                    long count = super.read(sink, byteCount);
                    boolean done = count == -1;
                    if (!done) {
                        read += count;
                    }
                    long total = contentLength();
                    StatusListener target = SharedRegistry.objects.get(url);
                    (target != null ? target : listener).onStateChanged(done,
                            total > 0 ? (int) (read * 100 / total) : 0, read, total);
                    return count;
                }
            });
        }
        return source;
    }
}
