package androidx.core;

/**
 * The detail page's cache of the video it plays (w): the proxy's last news of it (www).
 */
public final class ms0 {
    public String w;
    public s92 www;
    public final yi0 ww = (what, item) -> www = item;
}
