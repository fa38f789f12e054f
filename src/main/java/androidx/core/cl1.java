package androidx.core;

import com.velratix.video.ui.activity.DetailActivity;

import kanju.movie.video.tv.film.zhuiju.R;

/**
 * Callback that takes its target's type from the call site. As DetailActivity's failure callback
 * of a "url=FQ:" download page, it reports the failed request.
 */
public final class cl1 implements c5 {
    public final Object target;

    public cl1(Object target) {
        this.target = target;
    }

    @Override
    public void wwwwww(Exception e, int code, String message) {
        DetailActivity activity = (DetailActivity) target;
        e.printStackTrace();
        AppUtils.showToast(activity.getString(R.string.request_fail));
    }
}
