/*
 * Runnable that, under the worker's lock, checks a flag on the worker and either calls its www()
 * or passes the future onward.
 */
package androidx.core;

import androidx.work.impl.workers.ConstraintTrackingWorker;

public class dj implements Runnable {

    public final ConstraintTrackingWorker wwwwwwwwwwwww;
    public final vr0 w;

    public dj(
            ConstraintTrackingWorker worker,
            vr0 future) {
        this.wwwwwwwwwwwww = worker;
        this.w = future;
    }

    @Override
    public void run() {
        // Holding this lock makes the flag check and the chosen action one atomic step for other
        // holders.
        synchronized (wwwwwwwwwwwww.wwwwwwwwwwwww) {
            if (wwwwwwwwwwwww.wwwwwwwwwwwwww) {
                wwwwwwwwwwwww.www();
            } else {
                wwwwwwwwwwwww.wwwwwwwwwwwwwww.wwwwwwwwwwww(w);
            }
        }
    }
}
