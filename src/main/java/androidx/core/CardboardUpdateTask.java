/*
 * A Runnable that holds a CardboardViewNativeImpl and a float, and when run passes them, together
 * with the view's wwwwwwwwwwww field, to the static wwww method.
 */
package androidx.core;

import com.google.vr.sdk.base.CardboardViewNativeImpl;

public class CardboardUpdateTask implements Runnable {

    public final CardboardViewNativeImpl viewImpl;
    public final float value;

    public CardboardUpdateTask(CardboardViewNativeImpl viewImpl, float value) {
        this.viewImpl = viewImpl;
        this.value = value;
    }

    @Override
    public void run() {
        CardboardViewNativeImpl.wwww(viewImpl, viewImpl.wwwwwwwwwwww, value);
    }
}
