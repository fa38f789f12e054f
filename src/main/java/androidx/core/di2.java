/*
 * Blocks on a future, then starts a worker and hands the result of its startWork to a completer;
 * any failure, including one from the wait, goes to the completer instead.
 */
package androidx.core;

public class di2 implements Runnable {

    public final vr0 w;
    public final fp1 wwwwwwwwwwwww;
    public final fi2 wwwwwwwwwwwwww;

    public di2(fi2 workerWrapper, vr0 future, fp1 completer) {
        wwwwwwwwwwwwww = workerWrapper;
        w = future;
        wwwwwwwwwwwww = completer;
    }

    @Override
    public void run() {
        try {
            // Wait for the future before starting the worker.
            ((wwwwwwwwwww) w).get();
            // Reached only after get() returns normally, so a failed future skips both logging and
            // startWork.
            it0.www().w(
                    fi2.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww,
                    String.format(
                            "Starting work for %s",
                            wwwwwwwwwwwwww.wwwwwwwwwwwwwwww.www
                    )
            );
            wwwwwwwwwwwwww.wwwwwwwwwwwwwwwwwwwwwwwwwwwww =
                    wwwwwwwwwwwwww.wwwwwwwwwwwwwwwww.startWork();
            wwwwwwwwwwwww.wwwwwwwwwwww(
                    wwwwwwwwwwwwww.wwwwwwwwwwwwwwwwwwwwwwwwwwwww);
        } catch (Throwable t) {
            // Catching Throwable keeps every exception or error inside run().
            wwwwwwwwwwwww.wwwwwwwwwww(t);
        }
    }
}
