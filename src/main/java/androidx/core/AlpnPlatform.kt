/*
 * Negotiates ALPN through the standard SSLParameters and SSLSocket application-protocol calls, as
 * an okhttp Platform. configureTlsExtensions offers the protocols before the handshake,
 * getSelectedProtocol reads the agreed one after it, and alpnSupported tells whether the API is
 * present.
 */
package androidx.core

import javax.net.ssl.SSLSocket
import okhttp3.Protocol
import okhttp3.internal.platform.Platform

class AlpnPlatform : Platform() {

    override fun configureTlsExtensions(sslSocket: SSLSocket, str: String?, list: List<Protocol>) {
        val sslParameters = sslSocket.getSSLParameters()
        val arrayList = ArrayList<String>()
        for (protocol in list) {
            // HTTP_1_0 is never offered; every other protocol is sent by its toString()
            // identifier, in the given order.
            if (protocol != Protocol.HTTP_1_0) {
                arrayList.add(protocol.toString())
            }
        }
        sslParameters.setApplicationProtocols(arrayList.toTypedArray())
        sslSocket.setSSLParameters(sslParameters)
    }

    override fun getSelectedProtocol(sslSocket: SSLSocket): String? {
        try {
            val applicationProtocol: String? = sslSocket.getApplicationProtocol()
            if (applicationProtocol == null) return null
            // An empty string means no protocol was agreed, so it maps to null just like a missing
            // value.
            if (applicationProtocol == "") return null
            return applicationProtocol
        } catch (e: UnsupportedOperationException) {
            // Sockets that do not implement the method report no selected protocol instead of
            // failing.
            return null
        }
    }

    companion object {
        // ALPN is available from Java 9 on; without a parsable version, probe for the API instead.
        @JvmField
        val alpnSupported: Boolean = System.getProperty("java.specification.version")?.toIntOrNull()?.let {
            // A version such as "1.8" fails toIntOrNull, so older runtimes fall through to the
            // reflective probe.
            it >= 9
        } ?: try {
            SSLSocket::class.java.getMethod("getApplicationProtocol")
            true
        } catch (e: NoSuchMethodException) {
            false
        }
    }
}
