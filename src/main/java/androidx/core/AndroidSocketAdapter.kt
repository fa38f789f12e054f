package androidx.core

import javax.net.ssl.SSLSocket
import javax.net.ssl.SSLSocketFactory

/**
 * Hands only sslSocketClass to BaseSocketAdapter.
 */
class AndroidSocketAdapter(
    sslSocketClass: Class<in SSLSocket>,
    sslSocketFactoryClass: Class<in SSLSocketFactory>,
    paramClass: Class<*>
) : BaseSocketAdapter(sslSocketClass) {
    companion object
}
