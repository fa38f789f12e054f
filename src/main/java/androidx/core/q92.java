package androidx.core;

/**
 * The local proxy's cache settings MyApp hands to gb2: expiry (ms), size cap (bytes), directory,
 * connect and read timeouts (ms), and three flags as given. Written least for issue 5 (the player
 * issue owns the proxy).
 */
public class q92 {
    public final long w;
    public final long ww;
    public final String www;
    public final int wwww;
    public final int wwwww;
    public final boolean wwwwww;
    public final int wwwwwww;
    public final boolean wwwwwwww;

    public q92(long expireTime, long maxSize, String cacheRoot, int connectTimeout, int readTimeout,
            boolean ignoreCert, int port, boolean useOkHttp) {
        this.w = expireTime;
        this.ww = maxSize;
        this.www = cacheRoot;
        this.wwww = connectTimeout;
        this.wwwww = readTimeout;
        this.wwwwww = ignoreCert;
        this.wwwwwww = port;
        this.wwwwwwww = useOkHttp;
    }
}
