package androidx.core;

import androidx.annotation.GuardedBy;

import java.util.concurrent.TimeUnit;

public class di1 {
    public static final long wwwww =
            TimeUnit.MINUTES.toMillis(30);
    public static final long wwww =
            TimeUnit.HOURS.toMillis(24);

    public final w82 w = w82.getInstance();

    @GuardedBy("this")
    public int www;

    @GuardedBy("this")
    public long ww;

    /**
     * This is true when no failure has been counted, or once the clock passes the stored retry
     * deadline.
     */
    public synchronized boolean w() {
        return www == 0 || w.w() > ww;
    }

    public void ww(int i) {
        synchronized (this) {
            // A 2xx, 401 or 404 resets the failure count. Every other code counts as a failure and
            // sets a new deadline.
            if ((i < 200 || i >= 300) && i != 401 && i != 404) {
                www++;
                long delay;
                // Rate limiting and server errors back off exponentially; other failures wait a day.
                if (i == 429 || (i >= 500 && i < 600)) {
                    // The base is 2^count milliseconds. On the third failure, a 503 waits 8 ms
                    // plus up to 999 ms of jitter, capped at 1,800,000 ms.
                    double exponent = Math.pow(2.0, www);
                    // Add up to a second of random jitter, capped at the maximum backoff.
                    delay = (long) Math.min(exponent + ((long) (Math.random() * 1000)), wwwww);
                } else {
                    delay = wwww;
                }
                ww = w.w() + delay;
            } else {
                www = 0;
            }
        }
    }
}
