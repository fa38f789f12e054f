package androidx.core;

import com.velratix.video.ui.activity.MainActivity;

/** Failure of MainActivity's ad-config refetch: the cause is printed and the config stays unset. */
public final class fg implements c5 {
    public final MainActivity w;

    public fg(MainActivity activity) {
        this.w = activity;
    }

    @Override
    public void wwwwww(Exception e, int code, String message) {
        e.printStackTrace();
    }
}
