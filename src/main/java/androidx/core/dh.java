package androidx.core;

import androidx.activity.ComponentActivity;

/**
 * One Runnable type serves several targets; w_5 picks the branch and the target must be the type
 * that branch casts to, or run() throws ClassCastException.
 */
public final class dh implements Runnable {
    // Selects which action run() performs on the target object.
    public final int w_5;
    public final Object wwwwwwwwwwwww;

    public dh(Object target, int i) {
        this.w_5 = i;
        this.wwwwwwwwwwwww = target;
    }

    @Override
    public final void run() {
        switch (this.w_5) {
            case 0:
                ((ComponentActivity) this.wwwwwwwwwwwww).invalidateOptionsMenu();
                return;
            // Case 1 was emoji2's FontRequestMetadataLoader load runnable (its private fields, MetadataRepo's private constructor); nothing here builds case 1.
            // Case 2 was SphericalGLSurfaceView's surface release runnable (private surface fields); nothing here builds case 2.
            // Case 3 was an unidentified ExoPlayer core runnable under R8 names; nothing here builds case 3.
            // Case 4 was DefaultDrmSessionManager's private PreacquiredSessionReference release runnable; nothing here builds case 4.
            // Case 5 named R8 classes (bg0, ig0.ww) that no project file or served library has; nothing here builds case 5.
            // The default was a PlayerControlView runnable under an R8 name (hide or the private updateProgress); nothing here builds it.
        }
    }
}
