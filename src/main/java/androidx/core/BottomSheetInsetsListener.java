/*
 * Applies window insets to a bottom sheet view. It stores the top inset on the behavior and adds
 * the bottom, left and right insets to the view's initial padding where the behavior's flags ask
 * for it. It can also record the bottom gesture inset, and then calls back into the behavior with
 * false.
 */
package androidx.core;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public class BottomSheetInsetsListener implements ViewInsetUtils.InsetsListener {
    public final BottomSheetBehavior behavior;
    /**
     * When true, the bottom gesture inset is stored on the behavior, and the behavior is called
     * back even if its bottom-padding flag is off.
     */
    public final boolean keepPadding;

    public BottomSheetInsetsListener(BottomSheetBehavior behavior2, boolean z) {
        this.behavior = behavior2;
        this.keepPadding = z;
    }

    @Override
    public InsetsCompat onApplyInsets(View view, InsetsCompat insets, ViewInsetUtils.RelativePadding initialPadding) {
        this.behavior.wwwwwwwwwwwwwwwwww = insets.getTopInset();
        boolean isRtl = ViewInsetUtils.isLayoutRtl(view);
        int paddingBottom = view.getPaddingBottom();
        int paddingLeft = view.getPaddingLeft();
        int paddingRight = view.getPaddingRight();
        BottomSheetBehavior sheet = this.behavior;
        if (sheet.wwwwwwwwwwwww) {
            sheet.wwwwwwwwwwwwwwwww = insets.getBottomInset();
            // Bottom padding is the initial padding plus the inset just stored, for example 16 +
            // 48 = 64. Starting from initialPadding keeps repeated inset passes from stacking.
            paddingBottom = initialPadding.bottom + this.behavior.wwwwwwwwwwwwwwwww;
        }
        if (this.behavior.wwwwwwwwwwwwww) {
            // In RTL layouts the left edge is the end side, so the initial end padding is used
            // there; for example, RTL with end 8 and left inset 24 gives paddingLeft 32.
            paddingLeft = (isRtl ? initialPadding.end : initialPadding.start) + insets.getLeftInset();
        }
        if (this.behavior.wwwwwwwwwwwwwww) {
            paddingRight = (isRtl ? initialPadding.start : initialPadding.end) + insets.getRightInset();
        }
        // Top padding is left as it is; the top inset only goes into the behavior field.
        view.setPadding(paddingLeft, view.getPaddingTop(), paddingRight, paddingBottom);
        if (this.keepPadding) {
            this.behavior.wwwwwwwwwww = insets.impl.getGestureInsets().bottom;
        }
        BottomSheetBehavior sheet2 = this.behavior;
        if (sheet2.wwwwwwwwwwwww || this.keepPadding) {
            sheet2.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(false);
        }
        return insets;
    }
}
