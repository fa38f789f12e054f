package androidx.core;

import android.content.res.Configuration;

/**
 * Ties a screen's bar settings (gk0) to the life of the headless fragment hi1.
 */
public class ik0 {
    public gk0 w;

    /** The configuration changed; the settings stay as they are. */
    public void w(Configuration configuration) {
    }

    /** The fragment is destroyed: the settings are let go. */
    public void ww() {
        w = null;
    }

    /** The fragment resumed; the settings stay as they are. */
    public void www() {
    }
}
