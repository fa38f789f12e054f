/*
 * A Runnable that captures a RangeScheduler handle, a slot and a start and end offset. When it
 * runs, it asks the handle's owner to schedule that range.
 */
package androidx.core;

public final class DelayedCallTask implements Runnable {
    public final RangeScheduler.Handle target;
    public final int slot;
    public final long startOffset;
    public final long endOffset;

    public DelayedCallTask(RangeScheduler.Handle target, int slot, long startOffset, long endOffset) {
        this.target = target;
        this.slot = slot;
        this.startOffset = startOffset;
        this.endOffset = endOffset;
    }

    @Override // java.lang.Runnable
    public final void run() {
        final RangeScheduler.Handle handle = this.target;
        int slot = this.slot;
        long start = this.startOffset;
        long end = this.endOffset;
        // The handle is used only to reach its owner; the captured slot and offsets reach
        // scheduleRange unchanged.
        RangeScheduler owner = handle.owner;
        int level = ArraySearch.level;
        owner.scheduleRange(slot, start, end);
    }
}
