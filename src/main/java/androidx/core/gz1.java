/*
 * Bolts continuation that hands the finished task to the stored executor, wrapped in a jz1
 * together with the queue and inner continuation. If the executor throws instead, that exception
 * is wrapped in z10 and passed to the queue's wwww.
 */
package androidx.core;

import java.util.concurrent.Executor;

public class gz1 implements bk {

    public final oz1 w;
    public final bk ww;
    public final Executor www;

    public gz1(bolts.Task task, oz1 taskQueue, bk continuation, Executor executor) {
        this.w = taskQueue;
        this.ww = continuation;
        this.www = executor;
    }

    @Override
    public Object then(bolts.Task task) throws Exception {
        final oz1 currentTaskQueue = w;
        final bk currentContinuation = ww;
        Executor currentExecutor = www;

        try {
            currentExecutor.execute(new jz1(currentTaskQueue, currentContinuation, task));
        } catch (Exception e) {
            currentTaskQueue.wwww(new z10(e));
        }

        // The result is always null.
        return null;
    }
}
