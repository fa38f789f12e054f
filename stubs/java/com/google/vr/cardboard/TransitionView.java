package com.google.vr.cardboard;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Stand-in for Google VR's TransitionView (the "place your phone into the viewer" screen;
 * com.google.vr:sdk-base is not served). It keeps the orientation it is told and hides itself
 * when dismissed; it draws nothing.
 */
public class TransitionView extends FrameLayout {
    /** A shared setting of the real view; h42 reads it. */
    public static int wwwwwwwwwwwwwwwwww;

    /** The last orientation reported, in degrees. */
    public int w;

    /** Whether the view is waiting for the phone to turn to landscape. */
    public boolean wwwwwwwwwwwwww;

    public TransitionView(Context context) {
        super(context);
    }

    /** Dismisses the transition: the view is hidden. */
    public void w(boolean animate) {
        setVisibility(View.GONE);
    }

    /** Called on each orientation change while not waiting for landscape; nothing to redraw here. */
    public void ww() {
    }
}
