/*
 * Delivers a loaded Typeface to the listener held by the callback. The callback is cast to w52.w,
 * and its listener field w receives the typeface only when it is set.
 */
package androidx.core;

import android.graphics.Typeface;

public class pb implements Runnable {
    public final a80 callback;
    public final Typeface  typeface;


    public pb(rb typefaceResultDispatcher,
                                       a80         callback, Typeface typeface) {
        this.callback = callback;
        this.typeface = typeface;
    }

    @Override
    public void run() {
        a80 callback    = this.callback;
        Typeface typeface    = this.typeface;
        // The cast throws ClassCastException if the callback is any other a80 implementation.
        gj1.wwwww listener    = ((w52.w) callback).w;
        if (listener != null) {
            listener.wwwww(typeface);
        }
        
    }
}
