/*
 * Holds the AvNormalPlayController it was given, in w; adds no methods.
 */
package androidx.core;

import cn.dorrivio.av.controller.AvNormalPlayController;

public final class t4 implements g81 {
    public final AvNormalPlayController w;

    public t4(AvNormalPlayController controller) {
        this.w = controller;
    }
}
