package androidx.core;

import javax.net.ssl.HostnameVerifier;

import okhttp3.internal.tls.OkHostnameVerifier;

/**
 * The host name check of OkHttpUtils.createClient's https clients that verify SSL: OkHttp's own.
 */
public final class tq {
    public static final HostnameVerifier w = OkHostnameVerifier.INSTANCE;
}
