/*
 * Holds a weak reference to a view along with a start time, duration and running flag.
 */
package androidx.core;

import android.view.View;

import java.lang.ref.WeakReference;

public class ViewTracker {
    public WeakReference<View> view;
    public long startTime;
    public long duration;
    public boolean running;

    public View getView() {
        throw null;
    }
}
