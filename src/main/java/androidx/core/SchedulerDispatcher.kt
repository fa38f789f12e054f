/*
 * Sends every dispatched block to the default dispatcher's scheduler, passing ioDispatcher and
 * false with it.
 */
package androidx.core

object SchedulerDispatcher : CoroutineDispatcher() {
    override fun dispatch(context: ExecutionContext, block: Runnable) {
        DispatcherHolder.defaultDispatcher.scheduler.dispatchTask(block,
            SchedulerConfig2.ioDispatcher, false)
    }
}
