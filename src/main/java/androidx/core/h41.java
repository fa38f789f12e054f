/*
 * Global-layout listener that keeps a NavigationView's inset drawing in step with its place on
 * screen. After each layout it draws the top inset only when the view's top edge is at screen y 0,
 * and tells the f41 presenter only when that flag changes. It draws the bottom inset only when the
 * host activity's content view is as tall as this view and the navigation bar color is not fully
 * transparent.
 */
package androidx.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.view.ViewTreeObserver;

import com.google.android.material.navigation.NavigationView;

public class h41 implements ViewTreeObserver.OnGlobalLayoutListener {

    public final NavigationView w;

    public h41(NavigationView view) {
        this.w = view;
    }

    @Override
    public void onGlobalLayout() {
        w.getLocationOnScreen(w.wwwwwwwwwwwwwwwwwwwww);
        boolean z = true;
        // Index 1 of the location array holds the y coordinate filled in just above.
        boolean z2 = w.wwwwwwwwwwwwwwwwwwwww[1] == 0;
        f41 presenter = w.wwwwwwwwwwwwwwwwww;
        if (presenter.wwwwwwwwwwwwwwwwwwwwwwwwwww != z2) {
            presenter.wwwwwwwwwwwwwwwwwwwwwwwwwww = z2;
            presenter.wwwwwwwwwwwwwww();
        }
        w.setDrawTopInsetForeground(z2);
        Context context = w.getContext();
        Activity activity = null;
        // Unwrap context wrappers until the hosting activity is found.
        while (true) {
            // Reaching a non-wrapper context ends the search; with no activity found, the bottom
            // inset setting is left as it was.
            if (!(context instanceof ContextWrapper)) {
                break;
            } else if (context instanceof Activity) {
                activity = (Activity) context;
                break;
            } else {
                context = ((ContextWrapper) context).getBaseContext();
            }
        }
        if (activity != null) {
            boolean z3 = activity.findViewById(16908290).getHeight() == w.getHeight();
            boolean z4 = Color.alpha(activity.getWindow().getNavigationBarColor()) != 0;
            NavigationView navigationView2 = w;
            if (!z3 || !z4) {
                z = false;
            }
            navigationView2.setDrawBottomInsetForeground(z);
        }
    }
}
