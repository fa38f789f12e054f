package androidx.core;

/**
 * The app's background executor: execute hands a task to the shared pool of BackgroundExecutors. Results
 * go back to the main thread through runOnUiThread, a view's post, or ThreadPools.INSTANCE.executor.
 */
public class gq {
    public static void execute(Runnable task) {
        BackgroundExecutors.executor.execute(task);
    }
}
