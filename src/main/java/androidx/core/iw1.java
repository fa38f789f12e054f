package androidx.core;

import android.view.View;

import com.velratix.video.ui.activity.DetailActivity;
import com.velratix.video.ui.activity.MainActivity;

/**
 * A click listener shared by several screens; kind selects the case. Case 2: MainActivity's home
 * tab. Case 1: a tap on DetailActivity's summary text hides the summary panel.
 */
public final class iw1 implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public iw1(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 1:
                ((DetailActivity) target).binding.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.setVisibility(View.GONE);
                return;
            case 2: {
                // MainActivity's home tab: shows homeFragment, hides the other four and marks the tab.
                MainActivity mainActivity = (MainActivity) this.target;
                mainActivity.selectTab(mainActivity.homeFragment, 0);
                return;
            }
            default:
        }
    }
}
