/*
 * Builds one OkHttp client lazily for the proxy and runs blocking GET requests through it,
 * returning the status code and body. Timeouts are read from ProxyCacheUtils.config once, when the
 * client is first built, so a later config change does not reach it.
 */
package androidx.core;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * The local proxy's HTTP client, with the timeouts of its settings.
 */
public final class HttpClient {
    private static HttpClient instance;
    private final OkHttpClient client;

    /**
     * With no config, both timeouts are 60000 ms (60 s). Otherwise two of the config's values give
     * the connect and read timeouts, in milliseconds.
     */
    private HttpClient(q92 config) {
        client = new OkHttpClient.Builder()
                .connectTimeout(config == null ? 60000 : config.wwwww, TimeUnit.MILLISECONDS)
                .readTimeout(config == null ? 60000 : config.wwww, TimeUnit.MILLISECONDS)
                .build();
    }

    /**
     * Synchronized so that concurrent first calls build only one client.
     */
    public static synchronized HttpClient getInstance() {
        if (instance == null) {
            instance = new HttpClient(ProxyCacheUtils.config);
        }
        return instance;
    }

    public HttpResponse execute(String url, Map<String, String> headers) throws IOException {
        Request.Builder request = new Request.Builder().url(url);
        // A null map adds no headers. header() replaces any earlier value under the same name.
        if (headers != null) {
            for (Map.Entry<String, String> header : headers.entrySet()) {
                request.header(header.getKey(), header.getValue());
            }
        }
        // Blocks the calling thread and throws IOException only on network failure. A 404 or 500
        // comes back normally as a code, and the body is passed on unread and still open.
        Response response = client.newCall(request.build()).execute();
        return new HttpResponse(response.code(), response.body());
    }
}
