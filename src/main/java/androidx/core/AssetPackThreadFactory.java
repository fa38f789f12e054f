/*
 * Shared singleton thread factory: newThread wraps the given task in a new, unstarted Thread
 * always named AssetPackBackgroundExecutor.
 */
package androidx.core;

import java.util.concurrent.ThreadFactory;

public final class AssetPackThreadFactory implements ThreadFactory
{
    public static final AssetPackThreadFactory INSTANCE = new AssetPackThreadFactory();

    @Override
    public final Thread newThread(Runnable runnable)
    {
        return new Thread(runnable, "AssetPackBackgroundExecutor");
    }
}
