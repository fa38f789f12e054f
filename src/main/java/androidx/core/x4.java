/*
 * Starts playback through the prepare view's control wrapper; a tap before the wrapper is attached
 * does nothing.
 */
package androidx.core;

import android.view.View;

import cn.dorrivio.av.controller.view.AvPrepareView;

/**
 * A tap on the prepare view starts playback.
 */
public final class x4 implements View.OnClickListener {
    public final AvPrepareView w;

    public x4(AvPrepareView view) {
        this.w = view;
    }

    @Override
    public void onClick(View v) {
        if (w.controlWrapper != null) {
            w.controlWrapper.w.start();
        }
    }
}
