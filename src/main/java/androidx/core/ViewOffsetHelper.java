/*
 * Keeps a view shifted by target offsets from a recorded layout position, whose layoutTop and
 * layoutLeft must be set before offsets are applied.
 */
package androidx.core;

import android.view.View;

import java.util.WeakHashMap;

public class ViewOffsetHelper {
	public final View view;
	public int layoutLeft;
	public int layoutTop;
	public int offsetLeft;
	public int offsetTop;

	public ViewOffsetHelper(View v) {
		this.view = v;
	}

	public void applyOffsets() {
		View v = this.view;
		// The delta is measured against the view's current position; with offsetTop 10, layoutTop
		// 100 and getTop 105, it moves 5, so the view ends at 110.
		int topDelta = this.offsetTop - (v.getTop() - this.layoutTop);
		v.offsetTopAndBottom(topDelta);
		View v2 = this.view;
		v2.offsetLeftAndRight(this.offsetLeft - (v2.getLeft() - this.layoutLeft));
	}

	public boolean setTopAndBottomOffset(int offset) {
		if (this.offsetTop == offset) {
			return false;
		}
		this.offsetTop = offset;
		applyOffsets();
		return true;
	}
}
