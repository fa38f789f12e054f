package androidx.core;

import java.util.List;

/** A film filter group (class, sub-class, area or year): its choices (w), the chosen one (ww) and its index (www). */
public class z12 {
    public List<y12> w;
    public y12 ww;
    public int www;

    public void w(y12 item) {
        this.ww = item;
        this.www = w == null ? -1 : w.indexOf(item);
    }
}
