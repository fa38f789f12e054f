/*
 * Turns a URL and an optional header map into an OkHttp GET request and runs it on one shared
 * client, either blocking or queued with a callback; both paths build the request through request.
 */
package androidx.core;

import com.lanlato.downloader.VideoDownloadConfig;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * The downloader's HTTP client: GETs with the task's headers, with the connect and read timeouts
 * of VideoDownloadConfig (seconds) as they are when it is first used.
 */
public final class HttpClient2 {
    /**
     * Volatile so that the double-checked locking in getInstance hands other threads a fully built
     * client.
     */
    public static volatile HttpClient2 instance;
    public final OkHttpClient client;

    public HttpClient2(VideoDownloadConfig config) {
        client = new OkHttpClient.Builder()
                .connectTimeout(config.connectTimeout, TimeUnit.SECONDS)
                .readTimeout(config.readTimeout, TimeUnit.SECONDS)
                .build();
    }

    public static HttpClient2 getInstance() {
        if (instance == null) {
            synchronized (HttpClient2.class) {
                if (instance == null) {
                    // Rechecked under the lock so two threads racing past the first check build
                    // only one client.
                    instance = new HttpClient2(VideoDownloadManager.getInstance().config);
                }
            }
        }
        return instance;
    }

    public Request request(String url, Map<String, String> headers) {
        Request.Builder builder = new Request.Builder().url(url);
        if (headers != null) {
            for (Map.Entry<String, String> header : headers.entrySet()) {
                // Entries with a null key or value are skipped rather than passed to the builder.
                if (header.getKey() != null && header.getValue() != null) {
                    builder.header(header.getKey(), header.getValue());
                }
            }
        }
        return builder.build();
    }

    public Response getSync(String url, Map<String, String> headers) throws IOException {
        // Blocks until the response arrives; the caller owns the Response and must close it.
        return client.newCall(request(url, headers)).execute();
    }

    public void getAsync(String url, Map<String, String> headers, Callback callback) throws IOException {
        client.newCall(request(url, headers)).enqueue(callback);
    }
}
