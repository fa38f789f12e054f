/*
 * Runs an action once, just before a view's next draw. install registers the object as both a
 * pre-draw and an attach-state listener. The first pre-draw or detach removes both listeners, and
 * a pre-draw also runs the action.
 */
package androidx.core;

import android.view.View;
import android.view.ViewTreeObserver;

import androidx.annotation.NonNull;

import java.util.Objects;

public final class PreDrawAction implements ViewTreeObserver.OnPreDrawListener, View.OnAttachStateChangeListener {
    public final Runnable action;
    public final View view;
    /**
     * Refreshed on attach because a view can get a new ViewTreeObserver when it joins a window,
     * and the old one may no longer be alive when removal happens.
     */
    public ViewTreeObserver treeObserver;

    public PreDrawAction(View view, Runnable runnable) {
        this.view = view;
        this.treeObserver = view.getViewTreeObserver();
        this.action = runnable;
    }

    @NonNull
    public static PreDrawAction install(@NonNull View view, @NonNull Runnable runnable) {
        Objects.requireNonNull(view, "view == null");
        PreDrawAction preDrawAction = new PreDrawAction(view, runnable);
        view.getViewTreeObserver().addOnPreDrawListener(preDrawAction);
        view.addOnAttachStateChangeListener(preDrawAction);
        return preDrawAction;
    }

    @Override
    public boolean onPreDraw() {
        // Removal comes before the run, so the action runs only once even if it triggers another
        // draw pass.
        remove();
        this.action.run();
        // Returning true lets the current draw go ahead.
        return true;
    }

    @Override
    public void onViewAttachedToWindow(@NonNull View view) {
        this.treeObserver = view.getViewTreeObserver();
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull View view) {
        remove();
    }

    public void remove() {
        // A dead observer throws on removal, so the view's current observer is used instead.
        if (this.treeObserver.isAlive()) {
            this.treeObserver.removeOnPreDrawListener(this);
        } else {
            this.view.getViewTreeObserver().removeOnPreDrawListener(this);
        }
        this.view.removeOnAttachStateChangeListener(this);
    }
}
