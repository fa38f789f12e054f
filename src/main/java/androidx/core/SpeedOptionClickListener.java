/*
 * Handles a tap on one entry of the player's speed list. Unless position equals owner.www, the
 * entry's value in owner.ww, read as hundredths, is applied as the new speed. The popup is
 * dismissed either way.
 */
package androidx.core;

import android.view.View;

import com.google.android.exoplayer3.ui.StyledPlayerControlView;

public final class SpeedOptionClickListener implements View.OnClickListener {
    public final StyledPlayerControlView.wwwww owner;
    public final int position;

    @Override
    public final void onClick(View v) {
        StyledPlayerControlView.wwwww owner = this.owner;
        int i = this.position;
        if (i != owner.www) {
            // Converts hundredths to a factor: a stored 150 becomes 1.5f, and 50 becomes 0.5f.
            float speed = ((float) owner.ww[i]) / 100.0f;
            StyledPlayerControlView.ww(owner.this$0, speed);
        }
        owner.this$0.Wwwwwww.dismiss();
    }

    public SpeedOptionClickListener(StyledPlayerControlView.wwwww owner, int position) {
        this.owner = owner;
        this.position = position;
    }


}
