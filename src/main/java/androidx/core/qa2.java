package androidx.core;

import java.io.File;

/**
 * Runs a deferred proxy action chosen by type; target and payloads must have the types the case
 * casts them to.
 */
public final class qa2 implements Runnable {
    public final Object w;
    public final Object ww;
    public final Object www;
    public final int wwww;

    public qa2(Object target, Object payload, Object payload2, int type) {
        this.w = target;
        this.ww = payload;
        this.www = payload2;
        this.wwww = type;
    }

    @Override
    public void run() {
        if (wwww == 0) {
            // Reads back the proxy playlist of a video cached before.
            ((VideoInfoParseManager) w).parseProxy((File) ww, (s92) www);
        }
    }
}
