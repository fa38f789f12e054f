/*
 * Captures a CardboardViewNativeImpl and an event id; run() passes both, plus the view's
 * wwwwwwwwwwww field read at run time, to the static wwwwwwwww.
 */
package androidx.core;

import com.google.vr.sdk.base.CardboardViewNativeImpl;

public class NativeViewRunnable implements Runnable {
    public final int eventId;
    public final CardboardViewNativeImpl nativeView;

    public NativeViewRunnable(CardboardViewNativeImpl cardboardViewNativeImpl, int i) {
        this.nativeView = cardboardViewNativeImpl;
        this.eventId = i;
    }

    @Override
    public void run() {
        CardboardViewNativeImpl.wwwwwwwww(this.nativeView, this.nativeView.wwwwwwwwwwww, this.eventId);
    }
}
