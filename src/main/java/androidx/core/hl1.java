package androidx.core;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.internal.platform.Platform;
import okhttp3.internal.tls.OkHostnameVerifier;

/**
 * TLS setup of the request layer's client, one per process: the trust manager and hostname verifier
 * (the platform's own), and the SSL context and socket factory that MyApp creates from them.
 */
public final class hl1 {
    private static hl1 instance;
    public final X509TrustManager w = Platform.get().platformTrustManager();
    public final HostnameVerifier ww = OkHostnameVerifier.INSTANCE;
    public SSLContext www;
    public SSLSocketFactory wwww;

    public static synchronized hl1 getInstance() {
        if (instance == null) {
            instance = new hl1();
        }
        return instance;
    }
}
