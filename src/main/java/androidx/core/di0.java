/*
 * View contract exposing the visible danmakus, x and y offsets, and a nested click-listener
 * interface.
 */
package androidx.core;

public interface di0 {

    public interface w {
        boolean w(ei0 danmakus);

        boolean ww(di0 view);

        boolean www(ei0 danmakus);
    }

    ei0 getCurrentVisibleDanmakus();

    float getXOff();

    float getYOff();

    w getOnDanmakuClickListener();
}
