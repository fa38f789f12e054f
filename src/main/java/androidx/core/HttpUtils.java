package androidx.core;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;

/**
 * Opens HTTP connections for the local proxy.
 */
public final class HttpUtils {
    private HttpUtils() {
    }

    /**
     * Connects to url with the given request headers (null for none) and returns the connected
     * connection; the caller disconnects it.
     */
    public static HttpURLConnection openConnection(String url, Map<String, String> headers) throws IOException {
        return openConnection(url, headers, true);
    }

    static HttpURLConnection openConnection(String url, Map<String, String> headers, boolean followRedirects)
            throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setInstanceFollowRedirects(followRedirects);
        if (headers != null) {
            for (Map.Entry<String, String> header : headers.entrySet()) {
                connection.setRequestProperty(header.getKey(), header.getValue());
            }
        }
        connection.connect();
        return connection;
    }
}
