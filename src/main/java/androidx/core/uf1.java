package androidx.core;

import android.app.Activity;
import android.widget.ImageView;

/**
 * The rate dialog MainActivity offers after a RateEvent. Written least for issue 5 (the feedback
 * issue owns it): it keeps what it is given and shows nothing.
 */
public class uf1 {
    public ImageView wwwwwwwwwwwwwwwwwwww;
    public String wwwwwwwwwwwwwwwwwwwwwwwwwwwww;
    public String wwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
    public int[] wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;

    public uf1(Activity activity, boolean showEmail, Object listener) {
    }

    public void show() {
    }
}
