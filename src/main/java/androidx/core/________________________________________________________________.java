package androidx.core;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.velratix.video.ui.activity.MainActivity;

import kanju.movie.video.tv.film.zhuiju.R;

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
                FragmentTransaction transaction = mainActivity.getSupportFragmentManager().beginTransaction();
                for (Fragment fragment : new Fragment[]{mainActivity.homeFragment, mainActivity.categoryFragment,
                        mainActivity.searchFragment, mainActivity.mineFragment, mainActivity.rankFragment}) {
                    if (fragment == mainActivity.categoryFragment) {
                        transaction.show(fragment);
                    } else {
                        transaction.hide(fragment);
                    }
                }
                transaction.commit();
                mainActivity.binding.ivNavHome.setImageResource(R.drawable.tab_home_nor);
                mainActivity.binding.ivNavRank.setImageResource(R.drawable.tab_rank_sel);
                mainActivity.binding.ivNavFilm.setImageResource(R.drawable.tab_film_nor);
                mainActivity.binding.ivNavMe.setImageResource(R.drawable.tab_mine_nor);
                mainActivity.binding.tvNavHome.setTextColor(mainActivity.getColor(R.color.nav_normal));
                mainActivity.binding.tvNavRank.setTextColor(mainActivity.getColor(R.color.nav_sel));
                mainActivity.binding.tvNavFilm.setTextColor(mainActivity.getColor(R.color.nav_normal));
                mainActivity.binding.tvNavMe.setTextColor(mainActivity.getColor(R.color.nav_normal));
                return;
            }
            default:
        }
    }
}
