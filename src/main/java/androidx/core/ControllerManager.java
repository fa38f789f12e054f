/*
 * Connects to a VR controller and runs a caller-supplied action through Dispatcher whenever an
 * event packet contains a qualifying button event. flushPending posts a DelayedRunnable to the
 * connection's handler, at most once each time the pending flag is set.
 */
package androidx.core;

import android.content.Context;

import com.google.vr.vrcore.controller.api.ControllerButtonEvent;
import com.google.vr.vrcore.controller.api.ControllerEventPacket;

public class ControllerManager {
    public final ControllerConnection controller;
    /**
     * flushPending clears this flag before posting, so a second call does nothing until the flag
     * is set again.
     */
    public boolean pending;

    /**
     * Checks each button event in a packet in order. The runnable is dispatched for every event
     * whose flag is set and whose code is 1, 3 or 7, so one packet can fire it several times.
     */
    public static class ControllerEventListener implements ControllerConnection.EventListener {
        public final Runnable runnable;

        public ControllerEventListener(Runnable runnable) {
            this.runnable = runnable;
        }

        public void onEvent(ControllerEventPacket controllerEventPacket) {
            int i = 0;
            while (true) {
                int i2 = controllerEventPacket.wwwwwwwwwwwwww;
                if (i < i2) {
                    if (i >= 0 && i < i2) {
                        ControllerButtonEvent controllerButtonEvent = controllerEventPacket.wwwwwwwwwwwwwww[i];
                        int i3 = controllerButtonEvent.wwwwwwwwwwwwww;
                        // For example, a packet with codes 1, 2 and 7, all flagged, dispatches
                        // twice.
                        if (controllerButtonEvent.wwwwwwwwwwwwwww && (i3 == 1 || i3 == 3 || i3 == 7)) {
                            Dispatcher.dispatch(this.runnable);
                        }
                        i++;
                    } else {
                        throw new IndexOutOfBoundsException();
                    }
                } else {
                    return;
                }
            }
        }
    }

    public ControllerManager(Context context, Runnable runnable) {
        this.controller = new ControllerConnection(context, new ControllerEventListener(runnable), 0);
    }

    public void flushPending() {
        if (this.pending) {
            this.pending = false;
            ControllerConnection connection = this.controller;
            // Posting to the connection's handler runs the DelayedRunnable on that handler's
            // thread, not on the caller's thread.
            connection.handler.post(new DelayedRunnable(connection, 1));
        }
    }
}
