package androidx.core;

/**
 * Runs a continuation on a finished task and completes the source with its result or its error.
 */
public class jz1 implements Runnable {
    private final oz1 queue;
    private final bk continuation;
    private final bolts.Task task;

    public jz1(oz1 queue, bk continuation, bolts.Task task) {
        this.queue = queue;
        this.continuation = continuation;
        this.task = task;
    }

    @Override
    public void run() {
        try {
            queue.setResult(continuation.then(task));
        } catch (Exception e) {
            queue.wwww(e);
        }
    }
}
