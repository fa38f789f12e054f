package androidx.core;

import android.app.Activity;
import android.app.Application;
import android.os.Build;

import java.util.Objects;
import java.util.Set;

import kanju.movie.video.tv.film.zhuiju.R;

/**
 * Runnable whose action is chosen by w. wwwwwwwwwwwww is cast to a different type in each case, so
 * the object passed in must match the case number or run() throws ClassCastException.
 */
public final class wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww implements Runnable {
    public final int w;
    public final Object wwwwwwwwwwwww;


    public wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(Object obj, int i) {
        this.w = i;
        this.wwwwwwwwwwwww = obj;
    }


    @Override
    public final void run() {
        switch (this.w) {
            case 0:
                Activity activity = (Activity) this.wwwwwwwwwwwww;
                // An activity that is already finishing is left alone and is not recreated.
                if (activity.isFinishing()) {
                    return;
                }
                Class<?> cls = mmmmmm.w;
                boolean recreated = false;
                // From API 28 the platform recreate() is used directly. Below that, the reflective
                // relaunch is tried only when the reflected members it needs were resolved.
                if (Build.VERSION.SDK_INT >= 28) {
                    activity.recreate();
                    recreated = true;
                } else if ((!mmmmmm.w() || mmmmmm.wwwwww != null)
                        && (mmmmmm.wwwww != null || mmmmmm.wwww != null)) {
                    // Relaunch through reflection; any failure falls back to recreate()
                    try {
                        // If the token or the ActivityThread is null, recreated stays false and
                        // the plain recreate() call below runs.
                        Object token = mmmmmm.www.get(activity);
                        if (token != null) {
                            Object activityThread = mmmmmm.ww.get(activity);
                            if (activityThread != null) {
                                Application application = activity.getApplication();
                                mmmmmm.w callbacks = new mmmmmm.w(activity);
                                // The callbacks are registered before the relaunch so that they
                                // are in place for the lifecycle of the instance being rebuilt.
                                application.registerActivityLifecycleCallbacks(callbacks);
                                mmmmmm.wwwwwww.post(new mmm(callbacks, token));
                                try {
                                    if (mmmmmm.w()) {
                                        // The nine arguments are positional. Their count and types
                                        // must match the reflected method, otherwise invoke throws
                                        // and the fallback recreate() runs.
                                        mmmmmm.wwwwww.invoke(activityThread, new Object[]{token, null, null, 0, Boolean.FALSE, null, null, Boolean.FALSE, Boolean.FALSE});
                                    } else {
                                        activity.recreate();
                                    }
                                } catch (Throwable t) {
                                    // The same cleanup task is posted on both the failure and
                                    // success paths, so it always follows a registration.
                                    // Rethrowing sends control to the outer catch, which leaves
                                    // recreated false.
                                    mmmmmm.wwwwwww.post(new mmmm(application, callbacks));
                                    throw t;
                                }
                                mmmmmm.wwwwwww.post(new mmmm(application, callbacks));
                                recreated = true;
                            }
                        }
                    } catch (Throwable unused) {
                    }
                }
                // Every path that did not relaunch ends here, so the activity is recreated once in
                // all cases.
                if (!recreated) {
                    activity.recreate();
                }
                return;
            case 1:
                mmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmn loader = (mmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmn) this.wwwwwwwwwwwww;
                // Both flags are cleared before the load call, so they stay cleared even if the
                // call throws. Exceptions are printed and swallowed, so none escapes run().
                loader.wwwww = false;
                loader.wwwwww = false;
                try {
                    Thread.currentThread().getName();
                    loader.wwwwwwwwww(loader.wwww.w);
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            case 2:
                Objects.requireNonNull((pi1) this.wwwwwwwwwwwww);
                throw null;
            case 3:
                Objects.requireNonNull((oi1) this.wwwwwwwwwwwww);
                throw null;
            case 4:
                ig0 target = (ig0) this.wwwwwwwwwwwww;
                Set<Integer> set = ig0.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
                target.wwwwwwwwwwwwwwwwwwwwwwwwwwwww();
                return;
            case 5:
                ((vw1) this.wwwwwwwwwwwww).wwwwwwwwwwwww();
                return;
            default:
                ((fw) this.wwwwwwwwwwwww).w.wwwwwwwwwwwwwwwwwwwwwwwwwwwww.wwwww(0, ((fw) this.wwwwwwwwwwwww).getString(R.string.nodata));
                dw downloadQueue = ((fw) this.wwwwwwwwwwwww).wwwwwwwwwwwww;
                downloadQueue.ww_3 = null;
                downloadQueue.notifyDataSetChanged();
                return;
        }
    }
}
