/*
 * Holds the AvNormalPlayController it was given, in w; nothing more.
 */
package androidx.core;

import cn.dorrivio.av.controller.AvNormalPlayController;

public final class u4 implements s71 {
    public final AvNormalPlayController w;

    public u4(AvNormalPlayController controller) {
        this.w = controller;
    }
}
