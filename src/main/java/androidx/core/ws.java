package androidx.core;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.velratix.video.ui.activity.HistoryActivity;
import com.velratix.video.ui.activity.MainActivity;

import kanju.movie.video.tv.film.zhuiju.R;

/**
 * Shared click listener; kind selects which screen action runs on target. Kind 1: HistoryActivity's
 * back. Kind 2: MainActivity's mine tab. Kind 4: the rank tab's retry (rf1).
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
            case 2: {
                // MainActivity's mine tab: shows mineFragment, hides the other four and marks the tab.
                MainActivity mainActivity = (MainActivity) this.target;
                FragmentTransaction transaction = mainActivity.getSupportFragmentManager().beginTransaction();
                for (Fragment fragment : new Fragment[]{mainActivity.homeFragment, mainActivity.categoryFragment,
                        mainActivity.searchFragment, mainActivity.mineFragment, mainActivity.rankFragment}) {
                    if (fragment == mainActivity.mineFragment) {
                        transaction.show(fragment);
                    } else {
                        transaction.hide(fragment);
                    }
                }
                transaction.commit();
                mainActivity.binding.ivNavHome.setImageResource(R.drawable.tab_home_nor);
                mainActivity.binding.ivNavRank.setImageResource(R.drawable.tab_rank_nor);
                mainActivity.binding.ivNavFilm.setImageResource(R.drawable.tab_film_nor);
                mainActivity.binding.ivNavMe.setImageResource(R.drawable.tab_mine_sel);
                mainActivity.binding.tvNavHome.setTextColor(mainActivity.getColor(R.color.nav_normal));
                mainActivity.binding.tvNavRank.setTextColor(mainActivity.getColor(R.color.nav_normal));
                mainActivity.binding.tvNavFilm.setTextColor(mainActivity.getColor(R.color.nav_normal));
                mainActivity.binding.tvNavMe.setTextColor(mainActivity.getColor(R.color.nav_sel));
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
