/*
 * Runnable that logs the work id under the tracker's tag and then hands the work definition to the
 * tracker's scheduler.
 */
package androidx.core;

public class ScheduleWorkRunnable implements Runnable {
    public final WorkScheduleTracker workManager;
    public final WorkDefinition workSpec;

    public ScheduleWorkRunnable(WorkScheduleTracker workScheduleTracker, WorkDefinition workSpec2) {
        this.workManager = workScheduleTracker;
        this.workSpec = workSpec2;
    }

    @Override
    public void run() {
        LogManager.get().debug(WorkScheduleTracker.TAG, String.format("Scheduling work %s", new Object[]{this.workSpec.id}));
        this.workManager.scheduler.schedule(this.workSpec);
    }
}
