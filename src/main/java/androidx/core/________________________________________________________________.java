package androidx.core;

import android.view.View;

import com.velratix.video.ui.activity.MainActivity;

/**
 * A click listener shared by several screens; kind selects the case. Case 1: MainActivity's rank tab.
 */
public final class ________________________________________________________________ implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public ________________________________________________________________(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 1: {
                // MainActivity's rank tab: shows categoryFragment, hides the other four and marks the tab.
                MainActivity mainActivity = (MainActivity) this.target;
                mainActivity.selectTab(mainActivity.categoryFragment, 1);
                return;
            }
            default:
        }
    }
}
