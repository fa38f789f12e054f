/*
 * Runs the binding's rebind runnable whenever Choreographer delivers a frame to this callback, so
 * rebinding happens on frame boundaries.
 */
package androidx.core;

import android.view.Choreographer;

import androidx.databinding.ViewDataBinding;

public class BindingFrameCallback implements Choreographer.FrameCallback {
    public final ViewDataBinding mBinding;

    public BindingFrameCallback(ViewDataBinding binding) {
        mBinding = binding;
    }

    @Override
    public void doFrame(long frameTimeNanos) {
        mBinding.mRebindRunnable.run();
    }
}
