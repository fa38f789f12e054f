/*
 * Forwards each orientation reading to a TransitionView, storing it there, then calling ww() while
 * the view's flag is clear.
 */
package androidx.core;

import android.content.Context;
import android.view.OrientationEventListener;

import com.google.vr.cardboard.TransitionView;

public class i42 extends OrientationEventListener {

  public final TransitionView w;

  public i42(TransitionView view, Context context) {
    super(context);
    this.w = view;
  }

  @Override
  public void onOrientationChanged(int orientation) {
    w.w = orientation;

    if (!w.wwwwwwwwwwwwww) {
      w.ww();
    } else if (Math.abs(orientation - 270) < 5) {
      w.w(false);
    } else if (Math.abs(orientation - 90) < 5) {
    }
  }
}
