package androidx.core;

import android.view.View;

import com.velratix.video.ui.activity.MainActivity;
import com.velratix.video.utils.CommonUtils;

/**
 * The update button of MainActivity's own update dialog: opens this app's store page.
 */
public final class c0 implements View.OnClickListener {
    public final MainActivity activity;

    public c0(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        CommonUtils.openAppMarket(activity, "http://play.google.com/store/apps/details?id=" + activity.getPackageName());
    }
}
