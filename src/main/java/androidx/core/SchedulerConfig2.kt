/*
 * Holds coroutine scheduler settings, each read once from a kotlinx.coroutines system property
 * with a default, along with the scheduler and two dispatchers built with 0 and 1.
 */
package androidx.core

import java.util.concurrent.TimeUnit

object SchedulerConfig2 {
    @JvmField
    val resolutionNanos = SystemProps.systemPropLong("kotlinx.coroutines.scheduler.resolution.ns", 100000L)
    /**
     * The default is the processor count but at least 2; e.g. one core gives 2.
     */
    @JvmField
    val corePoolSize = SystemProps.systemPropInt("kotlinx.coroutines.scheduler.core.pool.size",
            if (CpuInfo.processorCount >= 2) CpuInfo.processorCount else 2, 1)
    @JvmField
    val maxPoolSize = SystemProps.systemPropInt("kotlinx.coroutines.scheduler.max.pool.size", 2097150, maxValue = 2097150)
    /**
     * The property is given in seconds but the field holds nanoseconds, so the default 60 becomes
     * 60000000000.
     */
    @JvmField
    val keepAliveNanos = TimeUnit.SECONDS.toNanos(
            SystemProps.systemPropLong("kotlinx.coroutines.scheduler.keep.alive.sec", 60L))
    @JvmField
    var scheduler: MetadataDecoder = DefaultScheduler
    @JvmField
    val defaultDispatcher: DispatcherBase = DispatcherImpl(0)
    @JvmField
    val ioDispatcher: DispatcherBase = DispatcherImpl(1)
}
