package androidx.core;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Connection to the VR controller service, which this app cannot reach (Google VR is not
 * served): it keeps the listener that controller events go to and the main-thread handler its
 * work is posted on; dismissing it stops delivery.
 */
public class ControllerConnection implements Dismissable {

    /** Receives the controller's events. */
    public interface EventListener {
    }

    public final Context context;
    public final Handler handler;
    public EventListener listener;
    public final int options;

    public ControllerConnection(Context context, EventListener listener, int options) {
        this.context = context;
        this.listener = listener;
        this.options = options;
        this.handler = new Handler(Looper.getMainLooper());
    }

    @Override
    public void dismiss() {
        listener = null;
    }
}
