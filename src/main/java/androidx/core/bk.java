package androidx.core;

public interface bk<TTaskResult, TContinuationResult> {
    /**
     * May throw; the exception is raised from inside then().
     */
    public TContinuationResult then(lz1<TTaskResult> task) throws Exception;
}
