package androidx.core;

import android.view.View;

import com.velratix.video.ui.activity.DetailActivity;
import com.velratix.video.ui.activity.HistoryActivity;
import com.velratix.video.ui.activity.MainActivity;

import kanju.movie.video.tv.film.zhuiju.R;

/**
 * Shared click listener; kind selects which screen action runs on target. Kind 1:
 * HistoryActivity's back. Kind 2: MainActivity's mine tab. Kind 4: the rank tab's retry (rf1).
 * Kind 0: DetailActivity's info icon beside the play-source row tells what the sources are for.
 */
public final class ws implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public ws(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0:
                AppUtils.showToast(((DetailActivity) target).getString(R.string.source_desc));
                return;
            case 2: {
                // MainActivity's mine tab: shows mineFragment, hides the other four and marks the tab.
                MainActivity mainActivity = (MainActivity) this.target;
                mainActivity.selectTab(mainActivity.mineFragment, 3);
                return;
            }
            case 4: {
                // The rank tabs failed to load: loading shows again and the tabs are asked for anew.
                rf1 rankTabs = (rf1) this.target;
                rankTabs.wwwwwwwwwwwww.wwwwwwwwwwwwwwwwwwwwwwwwwwww.showLoading();
                rankTabs.wwwww.loadTabs();
                return;
            }
            case 1:
                ((HistoryActivity) target).finish();
                return;
            default:
                return;
        }
    }
}
