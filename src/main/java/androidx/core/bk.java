/*
 * Declares a continuation that turns a completed bolts Task into a new result and may throw.
 */
package androidx.core;

import bolts.Task;

public interface bk<TTaskResult, TContinuationResult> {
    public TContinuationResult then(Task<TTaskResult> task) throws Exception;
}
