package androidx.core;

/**
 * The app's background executor: w hands a task to the shared pool of BackgroundExecutors. Results
 * go back to the main thread through runOnUiThread, a view's post, or ThreadPools.INSTANCE.executor.
 */
public class gq {
    public static void w(Runnable task) {
        BackgroundExecutors.executor.execute(task);
    }
}
