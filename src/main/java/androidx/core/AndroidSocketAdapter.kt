/*
 * Lets code build OkHttp's Android socket adapter from three class arguments, while the superclass
 * does the work on sockets of sslSocketClass.
 */
package androidx.core

import javax.net.ssl.SSLSocket
import javax.net.ssl.SSLSocketFactory

/**
 * Hands only sslSocketClass to OkHttp's AndroidSocketAdapter.
 */
class AndroidSocketAdapter(
    sslSocketClass: Class<in SSLSocket>,
    sslSocketFactoryClass: Class<in SSLSocketFactory>,
    paramClass: Class<*>
) : okhttp3.internal.platform.android.AndroidSocketAdapter(sslSocketClass) {
    companion object
}
