package androidx.core;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;

/**
 * Ensures that the application keeps one shared m61 instance and derives
 * per-request clients from it.
 */
public class OkHttpUtils {

    public enum HttpClientHolder {
        INSTANCE;
        public m61 client;

        // The constructor is only invoked once
        HttpClientHolder() {
            m61.w builder = new m61.w();
            builder.ww(60000L, TimeUnit.MILLISECONDS);
            builder.wwww(60000L, TimeUnit.MILLISECONDS);
            builder.wwwwwwww = false;
            builder.wwwwwwwww = false;
            builder.ww =
                    new fi(50, 300L, TimeUnit.SECONDS);
            client = new m61(builder);
        }
    }

    public static m61 createClient(String url, long connectTimeout, long readTimeout, boolean verifySSL, oi0 progressHandler) {
        // Start from a copy of the shared client's settings
        m61 okHttpClient = HttpClientHolder.INSTANCE.client;
        m61.w builder = new m61.w();
        builder.w = okHttpClient.w;
        builder.ww = okHttpClient.wwwwwwwwwwwww;
        yf.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(builder.www, okHttpClient.wwwwwwwwwwwwww);
        yf.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(builder.wwww, okHttpClient.wwwwwwwwwwwwwww);
        builder.wwwww = okHttpClient.wwwwwwwwwwwwwwww;
        builder.wwwwww = okHttpClient.wwwwwwwwwwwwwwwww;
        builder.wwwwwww = okHttpClient.wwwwwwwwwwwwwwwwww;
        builder.wwwwwwww = okHttpClient.wwwwwwwwwwwwwwwwwww;
        builder.wwwwwwwww = okHttpClient.wwwwwwwwwwwwwwwwwwww;
        builder.wwwwwwwwww = okHttpClient.wwwwwwwwwwwwwwwwwwwww;
        builder.wwwwwwwwwww = okHttpClient.wwwwwwwwwwwwwwwwwwwwww;
        builder.wwwwwwwwwwww = okHttpClient.wwwwwwwwwwwwwwwwwwwwwww;
        builder.wwwwwwwwwwwww = okHttpClient.wwwwwwwwwwwwwwwwwwwwwwww;
        builder.wwwwwwwwwwwwww = okHttpClient.wwwwwwwwwwwwwwwwwwwwwwwww;
        builder.wwwwwwwwwwwwwww = okHttpClient.wwwwwwwwwwwwwwwwwwwwwwwwww;
        builder.wwwwwwwwwwwwwwww = okHttpClient.wwwwwwwwwwwwwwwwwwwwwwwwwww;
        builder.wwwwwwwwwwwwwwwww = okHttpClient.wwwwwwwwwwwwwwwwwwwwwwwwwwww;
        builder.wwwwwwwwwwwwwwwwww = okHttpClient.wwwwwwwwwwwwwwwwwwwwwwwwwwwww;
        builder.wwwwwwwwwwwwwwwwwww = okHttpClient.wwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
        builder.wwwwwwwwwwwwwwwwwwww = okHttpClient.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
        builder.wwwwwwwwwwwwwwwwwwwww = okHttpClient.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
        builder.wwwwwwwwwwwwwwwwwwwwww = okHttpClient.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
        builder.wwwwwwwwwwwwwwwwwwwwwww = okHttpClient.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
        builder.wwwwwwwwwwwwwwwwwwwwwwww = okHttpClient.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
        builder.wwwwwwwwwwwwwwwwwwwwwwwww = okHttpClient.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
        builder.wwwwwwwwwwwwwwwwwwwwwwwwww = okHttpClient.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
        builder.wwwwwwwwwwwwwwwwwwwwwwwwwww = okHttpClient.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
        builder.wwwwwwwwwwwwwwwwwwwwwwwwwwww = okHttpClient.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
        builder.wwwwwwwwwwwwwwwwwwwwwwwwwwwww = okHttpClient.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;

        builder.wwww(connectTimeout, TimeUnit.MILLISECONDS);
        builder.ww(readTimeout, TimeUnit.MILLISECONDS);
        o61 body = new o61(url, progressHandler);
        j82 proxyBody = new j82(body);
        builder.wwwww = proxyBody;
        // verify SSL; the parsed URL stays null if the URL is malformed
        uh0 httpUrl = null;
        try {
            uh0.w urlBuilder = new uh0.w();
            urlBuilder.wwww(null, url);
            httpUrl = urlBuilder.w();
        } catch (IllegalArgumentException ignored) {
        }
        if (httpUrl.w && verifySSL) {
            gn trustManager = new gn();
            SSLSocketFactory sslSocketFactory = null;
            try {
                SSLContext sslContext = SSLContext.getInstance("TLS");
                sslSocketFactory = sslContext.getSocketFactory();
            } catch (Exception ignored) {
            }
            if (sslSocketFactory != null) {
                builder.wwwww(sslSocketFactory, trustManager);
            }
            builder.www(tq.w);
        }
        return new m61(builder);
    }

    public static vh1.w buildRequest(String url, Map<String, String> header, boolean isSimple) {
        vh1.w builder = new vh1.w();
        if (isSimple) {
            builder.wwwwww(url);
            builder.wwww("HEAD", null);
        } else {
            builder.wwwwww(url);
        }
        if (header != null) {
            for (Map.Entry<String, String> entry : header.entrySet()) {
                builder.w(entry.getKey(), entry.getValue());
            }
        }
        return builder;
    }

}
