/*
 * Carries a loader and bandwidth figures captured at construction, and when run reports them as a
 * bandwidth event to the loader's analytics collector. The event time comes from the last queued
 * media period, or from no period when the queue is empty. That time is recorded under event id
 * 1006, then the event is queued and the listener set flushed.
 */
package androidx.core;

public final class MessageDispatchTask implements Runnable {
    public final int index;
    public final long endPosition;
    public final long startPosition;
    public final com.google.android.exoplayer2.upstream.w.w_2.w_3.w_4 loader;

    public MessageDispatchTask(com.google.android.exoplayer2.upstream.w.w_2.w_3.w_4 loader, int index, long startPosition,
                        long endPosition) {
        this.loader = loader;
        this.index = index;
        this.startPosition = startPosition;
        this.endPosition = endPosition;
    }

    @Override
    public final void run() {
        com.google.android.exoplayer2.upstream.w.w_2.w_3.w_4 task = loader;
        int index = this.index;
        long startPosition = this.startPosition;
        long endPosition = this.endPosition;
        // The cast requires the loader's ww field to hold an AnalyticsCollector.
        AnalyticsCollector collector = (AnalyticsCollector) task.ww;
        AnalyticsCollector.MediaPeriodQueueTracker adUnit = collector.mediaPeriodQueueTracker;
        AnalyticsListener.EventTime eventTime = collector.generateEventTime(adUnit.mediaPeriodQueue.isEmpty()
                ? null
                : (com.google.android.exoplayer2.source.wwwwwwww.w) ListUtils.getLast(adUnit.mediaPeriodQueue));
        BandwidthEvent event = new BandwidthEvent(eventTime, index, startPosition, endPosition);
        collector.eventTimes.put(1006, eventTime);
        ListenerSet listeners = collector.listeners;
        listeners.queueEvent(1006, event);
        listeners.flushEvents();
    }
}
