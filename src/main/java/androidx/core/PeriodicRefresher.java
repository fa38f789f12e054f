package androidx.core;

import android.view.View;

/**
 * Refreshes a view's state on a tick that DelayedRunnable (kind 0) reposts every 2.5 s.
 */
public abstract class PeriodicRefresher {

    /** The view the tick is posted on. */
    public static class Host {
        public View view;
    }

    public Host host;
    public Runnable tickRunnable;

    public abstract void refresh();
}
