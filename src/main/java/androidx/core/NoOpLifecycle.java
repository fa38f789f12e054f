package androidx.core;

import com.bumptech.glide.manager.LifecycleListener;

/**
 * Declares no members beyond those of LifecycleListener.
 */
public final class NoOpLifecycle implements LifecycleListener {
    @Override
    public void onStart() {
    }

    @Override
    public void onStop() {
    }

    @Override
    public void onDestroy() {
    }
}
