/*
 * Layout listener that keeps the control view's popup placed after a size change: when the width
 * or height differs from the previous layout and the popup is showing, it computes new offsets
 * from the current sizes and updates the popup against the changed view.
 */
package androidx.core;

import android.view.View;

import com.google.android.exoplayer3.ui.StyledPlayerControlView;

import java.util.Objects;

public final class PopupLayoutListener implements View.OnLayoutChangeListener {
    public final StyledPlayerControlView controlView;

    public PopupLayoutListener(StyledPlayerControlView styledPlayerControlView) {
        this.controlView = styledPlayerControlView;
    }

    @Override // android.view.View.OnLayoutChangeListener
    public final void onLayoutChange(View view, int i, int i2, int i3, int i4, int i5, int i6, int i7, int i8) {
        StyledPlayerControlView styledPlayerControlView = this.controlView;
        int i9 = StyledPlayerControlView.Wwwwwwwwwwwwwwwwwwww;
        Objects.requireNonNull(styledPlayerControlView);
        // Re-position the popup only when the view size changed
        if (i3 - i != i7 - i5 || i4 - i2 != i8 - i6) {
            // When the popup is hidden, nothing is done; a moved view of unchanged size is also
            // ignored.
            if (styledPlayerControlView.Wwwwwww.isShowing()) {
                styledPlayerControlView.wwwwwwwwwwwwwwwwwww();
                // Example: view width 1080, popup width 400 and Wwwwwwwww 24 give x offset 1080 -
                // 400 - 24 = 656, right-aligning the popup with a 24 margin.
                int width = (styledPlayerControlView.getWidth() - styledPlayerControlView.Wwwwwww.getWidth()) - styledPlayerControlView.Wwwwwwwww;
                // Example: popup height 300 and margin 24 give y offset -324, placing the popup
                // above the anchor's reference point.
                int height = (-styledPlayerControlView.Wwwwwww.getHeight()) - styledPlayerControlView.Wwwwwwwww;
                styledPlayerControlView.Wwwwwww.update(view, width, height, -1, -1);
                return;
            }
            return;
        }
    }
}
