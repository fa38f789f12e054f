/*
 * Click listener that forwards each click on its view to the stored TransitionView by calling its
 * w method with false.
 */
package androidx.core;

import android.view.View;

import com.google.vr.cardboard.TransitionView;

public class h42 implements View.OnClickListener {
    public final TransitionView w;

    public h42(TransitionView transitionView) {
        this.w = transitionView;
    }

    @Override
    public void onClick(View v) {
        int i = TransitionView.wwwwwwwwwwwwwwwwww;
        w.w(false);
    }
}
