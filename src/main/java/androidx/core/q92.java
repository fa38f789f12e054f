package androidx.core;

/**
 * The local proxy's settings, as MyApp gives them: how long a cached video is kept, how big the
 * cache may grow, where it lives, the timeouts of its requests, whether type probes go through
 * the shared HTTP client (wwwwww), the port (0 for any free one) and a last switch kept as given.
 */
public final class q92 {
    public final long w;
    public final long ww;
    public final String www;
    public final int wwww;
    public final int wwwww;
    public boolean wwwwww;
    public final int wwwwwww;
    public final boolean wwwwwwww;

    public q92(long expireTime, long maxCacheSize, String cacheRoot, int readTimeout, int connectTimeout,
               boolean useHttpClient, int port, boolean flag) {
        this.w = expireTime;
        this.ww = maxCacheSize;
        this.www = cacheRoot;
        this.wwww = readTimeout;
        this.wwwww = connectTimeout;
        this.wwwwww = useHttpClient;
        this.wwwwwww = port;
        this.wwwwwwww = flag;
    }
}
