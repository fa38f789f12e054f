/*
 * When run, delivers a ResultTask's finished TaskResult to its listeners: a non-null value goes to
 * each success listener, otherwise the exception goes to each failure listener. Each list is
 * copied under the task's lock, and the listeners are called while that lock is still held.
 */
package androidx.core;

import java.util.ArrayList;
import java.util.List;

public class ResultDispatcher implements Runnable {
    public final ResultTask task;

    public ResultDispatcher(ResultTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        // Nothing is delivered while the task has no result yet.
        if (task.result == null) {
            return;
        }
        TaskResult result = task.result;
        // A null value is read as failure, so a result whose value is null takes the failure
        // branch.
        if (result.value != null) {
            ResultTask task = this.task;
            Object value = result.value;
            synchronized (task) {
                // Iterating a copy lets a listener add or remove listeners on the task without a
                // ConcurrentModificationException.
                List<ResultListener> copy = new ArrayList<>(task.successListeners);
                for (ResultListener listener : copy) {
                    listener.onResult(value);
                }
            }
            return;
        }
        ResultTask task = this.task;
        Throwable exception = result.exception;
        synchronized (task) {
            List<ResultListener> copy = new ArrayList<>(task.failureListeners);
            // With no failure listener, the exception and a message go to jt0.ww instead and no
            // listener runs.
            if (copy.isEmpty()) {
                jt0.ww("Lottie encountered an error but no failure listener was added:", exception);
                return;
            }
            for (ResultListener listener : copy) {
                listener.onResult(exception);
            }
        }
    }
}
