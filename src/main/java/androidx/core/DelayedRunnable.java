/*
 * Runnable that dispatches on kind: kind 0 refreshes a PeriodicRefresher and reschedules its tick,
 * any other kind dismisses a Dismissable; the target must match its kind or the cast throws
 * ClassCastException.
 */
package androidx.core;

/**
 * Runs one of two actions on the target, chosen by kind.
 */
public final class DelayedRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public DelayedRunnable(Object target, int i) {
        this.kind = i;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                PeriodicRefresher periodicRefresher = (PeriodicRefresher) this.target;
                periodicRefresher.refresh();
                // Schedules the refresher's tickRunnable on the host view 2500 ms after this
                // refresh.
                periodicRefresher.host.view.postDelayed(periodicRefresher.tickRunnable, 2500);
                return;
            default:
                ((Dismissable) this.target).dismiss();
                return;
        }
    }
}
