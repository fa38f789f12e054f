/*
 * Caches the JVM's available processor count once, on first access.
 */
package androidx.core

object CpuInfo {
    @JvmField
    val processorCount = Runtime.getRuntime().availableProcessors()
}
