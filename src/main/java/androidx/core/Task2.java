/*
 * A Task2 completes once, either with a result or as cancelled, and continuations added before
 * completion run when it completes. trySetResult and trySetCancelled set the state under lock,
 * call notifyAll on it and run the queued continuations; only the first completion counts.
 * continueWith returns the task of a new TaskQueue: if this task is pending, the continuation is
 * queued as a ContinuationEntry, and otherwise a ContinuationTask is handed at once to
 * defaultExecutor. Static instances hold tasks already finished with common outcomes.
 */
package androidx.core;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

public class Task2<TResult> {
    public static final ExecutorService backgroundExecutor = TaskExecutors.instance.background;
    public static final Executor defaultExecutor = TaskExecutors.instance.immediate;
    public static final Executor uiExecutor = CacheKey.MainThreadExecutor.executor;

    /**
     * Preset finished tasks built through the completing constructors; the (Object) cast sets the
     * result to null.
     */
    public static Task2<?> nullTask = new Task2<>((Object) null);
    public static Task2<Boolean> trueTask = new Task2<>(Boolean.TRUE);
    public static Task2<Boolean> falseTask = new Task2<>(Boolean.FALSE);
    /**
     * The literal true picks the boolean constructor and so cancels, while Boolean.TRUE above
     * picks the result constructor.
     */
    public static Task2<?> cancelledTask = new Task2<>(true);

    /**
     * Guards every state field and the continuations list, and is the monitor notified on
     * completion.
     */
    public final Object lock = new Object();
    public boolean completed;
    public boolean cancelled;
    public TResult result;
    public Exception error;
    /**
     * Set whenever getError returns a non-null error, including through isFaulted.
     */
    public boolean errorObserved;

    /**
     * Continuations waiting for completion; set to null once they have run.
     */
    public List<Continuation<TResult, Void>> continuations = new ArrayList<>();

    public Task2() {
    }

    public Task2(TResult result) {
        // Completes at once, so the new task is already finished with this result.
        trySetResult(result);
    }

    public Task2(boolean cancelled) {
        if (cancelled) {
            trySetCancelled();
        } else {
            trySetResult(null);
        }
    }

    public <TContinuationResult> Task2<TContinuationResult> continueWith(final Continuation<TResult, TContinuationResult> continuation) {
        Executor executor = defaultExecutor;
        boolean completed;
        final TaskQueue cs = new TaskQueue(0);

        // Reading completed and queuing happen in one lock hold, so completion cannot slip in
        // between and leave the continuation unrun.
        synchronized (lock) {
            synchronized (lock) {
                completed = this.completed;
            }

            if (!completed) {
                continuations.add(new ContinuationEntry(this, cs, continuation, executor));
            }
        }

        // Already complete: the continuation is scheduled directly, and if the executor throws,
        // the new task fails with an ExecutorException wrapping that cause.
        if (completed) {
            try {
                executor.execute(new ContinuationTask(cs, continuation, this));
            } catch (Exception e) {
                cs.setError(new ExecutorException(e));
            }
        }

        // The returned task belongs to cs and is finished by whatever runs the continuation, not
        // here.
        return (Task2<TContinuationResult>) cs.task;
    }

    public Exception getError() {
        synchronized (lock) {
            if (error != null) {
                errorObserved = true;
            }
            return error;
        }
    }

    public TResult getResult() {
        synchronized (lock) {
            return result;
        }
    }

    public boolean isFaulted() {
        synchronized (lock) {
            return getError() != null;
        }
    }

    public final void runContinuations() {
        synchronized (lock) {
            // Runs with the lock held, on the completing thread; a continuation that throws stops
            // the loop and escapes from trySetResult or trySetCancelled, with checked exceptions
            // wrapped in RuntimeException.
            for (Continuation<TResult, Void> continuation : continuations) {
                try {
                    continuation.then(this);
                } catch (RuntimeException e) {
                    throw e;
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            }
            // The completed flag keeps this from running a second time.
            continuations = null;
        }
    }

    public boolean trySetCancelled() {
        synchronized (lock) {
            // A second completion attempt returns false and changes nothing, for example
            // cancelling after a result was set.
            if (completed) {
                return false;
            }
            completed = true;
            cancelled = true;
            lock.notifyAll();
            runContinuations();
            return true;
        }
    }

    public boolean trySetResult(TResult result) {
        synchronized (lock) {
            if (completed) {
                return false;
            }
            completed = true;
            this.result = result;
            lock.notifyAll();
            runContinuations();
            return true;
        }
    }

    /**
     * A TaskQueue built with argument 0, as continueWith builds its own.
     */
    public class CompletionSource extends TaskQueue {
        public CompletionSource() {
            super(0);
        }
    }
}
