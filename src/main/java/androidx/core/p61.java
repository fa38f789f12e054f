package androidx.core;

import java.net.HttpURLConnection;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Asks a URL's server for its content type. The callers keep what it found per URL in www.
 */
public final class p61 {
    private static final p61 INSTANCE = new p61();

    public final Map<String, n61> www = new ConcurrentHashMap<>();

    public static p61 getInstance() {
        return INSTANCE;
    }

    /**
     * Connects to url with the given headers, following redirects when followRedirects is set, and
     * reads the content type; a failure to connect throws VideoInfoParseException with its message.
     */
    public n61 w(String url, Map<String, String> headers, boolean followRedirects) throws VideoInfoParseException {
        HttpURLConnection connection = null;
        try {
            connection = HttpUtils.openConnection(url, headers, followRedirects);
            return new n61(url, connection.getContentType());
        } catch (Exception e) {
            throw new VideoInfoParseException(e.getMessage());
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
