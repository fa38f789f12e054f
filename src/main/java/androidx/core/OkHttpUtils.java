/*
 * Builds OkHttp clients and requests from one enum-held base client. The base client has 60-second
 * connect and read timeouts, follows no redirects, and pools up to 50 idle connections for 300
 * seconds. createClient derives a client with its own timeouts and an o61 event listener built
 * from the URL and progress handler. For HTTPS URLs with verifySSL set, it also installs a TLS
 * socket factory over the platform trust manager and OkHttp's hostname verifier. buildRequest
 * returns an unbuilt Request.Builder so callers can still add to it.
 */
package androidx.core;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

import okhttp3.ConnectionPool;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.internal.platform.Platform;
import okhttp3.internal.tls.OkHostnameVerifier;

/**
 * Ensures that the application keeps one shared OkHttpClient and derives
 * per-request clients from it.
 */
public class OkHttpUtils {

    /**
     * The JVM creates INSTANCE lazily and thread-safely on first access, so every caller shares
     * one client.
     */
    public enum HttpClientHolder {
        INSTANCE;
        public OkHttpClient client;

        // The constructor is only invoked once
        HttpClientHolder() {
            OkHttpClient.Builder builder = new OkHttpClient.Builder();
            builder.readTimeout(60000L, TimeUnit.MILLISECONDS);
            builder.connectTimeout(60000L, TimeUnit.MILLISECONDS);
            builder.followRedirects(false);
            builder.followSslRedirects(false);
            builder.connectionPool(
                    new ConnectionPool(50, 300L, TimeUnit.SECONDS));
            client = builder.build();
        }
    }

    public static OkHttpClient createClient(String url, long connectTimeout, long readTimeout, boolean verifySSL, oi0 progressHandler) {
        // Start from a copy of the shared client's settings
        OkHttpClient okHttpClient = HttpClientHolder.INSTANCE.client;
        // A builder from newBuilder shares the base client's connection pool, so derived clients
        // reuse its pooled connections.
        OkHttpClient.Builder builder = okHttpClient.newBuilder();

        builder.connectTimeout(connectTimeout, TimeUnit.MILLISECONDS);
        builder.readTimeout(readTimeout, TimeUnit.MILLISECONDS);
        o61 body = new o61(url, progressHandler);
        builder.eventListener(body);
        // verify SSL; the parsed URL stays null if the URL is malformed
        HttpUrl httpUrl = HttpUrl.parse(url);
        if (httpUrl != null && httpUrl.isHttps() && verifySSL) {
            X509TrustManager trustManager = Platform.get().platformTrustManager();
            SSLSocketFactory sslSocketFactory = null;
            // If SSLContext setup throws, the factory stays null and only the hostname verifier is
            // changed.
            try {
                SSLContext sslContext = SSLContext.getInstance("TLS");
                sslContext.init(null, new TrustManager[]{trustManager}, null);
                sslSocketFactory = sslContext.getSocketFactory();
            } catch (Exception ignored) {
            }
            if (sslSocketFactory != null) {
                builder.sslSocketFactory(sslSocketFactory, trustManager);
            }
            builder.hostnameVerifier(OkHostnameVerifier.INSTANCE);
        }
        return builder.build();
    }

    public static Request.Builder buildRequest(String url, Map<String, String> header, boolean isSimple) {
        Request.Builder builder = new Request.Builder();
        // A simple request is sent as HEAD with no body. Otherwise the builder keeps its default
        // GET.
        if (isSimple) {
            builder.url(url);
            builder.method("HEAD", null);
        } else {
            builder.url(url);
        }
        if (header != null) {
            for (Map.Entry<String, String> entry : header.entrySet()) {
                // addHeader appends rather than replaces, so repeated names accumulate. A null map
                // adds nothing.
                builder.addHeader(entry.getKey(), entry.getValue());
            }
        }
        return builder;
    }

}
