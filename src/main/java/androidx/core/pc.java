/*
 * Calls the static CardboardViewNativeImpl.w with the impl, its wwwwwwwwwwww field read at run
 * time, and the stored boolean, so that the call can be posted to another thread.
 */
package androidx.core;

import com.google.vr.sdk.base.CardboardViewNativeImpl;

public class pc implements Runnable {
    public final CardboardViewNativeImpl impl;
    public final boolean vrMode;

    public pc(CardboardViewNativeImpl impl, boolean vrMode) {
        this.impl = impl;
        this.vrMode = vrMode;
    }

    @Override
    public void run() {
        CardboardViewNativeImpl.w(impl, impl.wwwwwwwwwwww, vrMode);
    }
}
