package com.google.vr.ndk.base;

/**
 * Stand-in for Google VR's task that turns async reprojection on or off on a GvrLayoutImpl
 * (com.google.vr:sdk-base is not served); it records the setting on the layout.
 */
public class AsyncEnabledUpdater implements Runnable {
    private final GvrLayoutImpl layout;
    private final boolean enabled;

    public AsyncEnabledUpdater(GvrLayoutImpl layout, boolean enabled) {
        this.layout = layout;
        this.enabled = enabled;
    }

    @Override
    public void run() {
        layout.asyncEnabled = enabled;
    }
}
