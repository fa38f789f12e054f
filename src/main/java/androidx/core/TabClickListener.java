/*
 * Click handler whose type picks the action: type 0 treats host as a MainActivity, leaves only the
 * search fragment visible and restyles the bottom navigation; any other type treats host as a
 * HomeFragment and reloads it behind a loading view.
 */
package androidx.core;

import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.velratix.video.ui.activity.MainActivity;

import kanju.movie.video.tv.film.zhuiju.R;

public final class TabClickListener implements View.OnClickListener
{
    public final Object host;
    public final int    type;

    public TabClickListener(Object host, int type)
    {
        this.type = type;
        this.host = host;
    }

    @Override
    public final void onClick(View view)
    {
        switch (type)
        {
            case 0:
                // host must match the type, or these casts throw ClassCastException.
                MainActivity mainActivity = (MainActivity) host;
                // Lấy đối tượng FragmentManager từ Activity
                FragmentManager fragmentManager = mainActivity.getSupportFragmentManager();
                // Hidden fragments stay added and keep their state; commit schedules the change to
                // run later on the main thread.
                FragmentTransaction transaction = fragmentManager.beginTransaction();
                transaction.hide(mainActivity.homeFragment);
                transaction.hide(mainActivity.categoryFragment);
                transaction.show(mainActivity.searchFragment);
                transaction.hide(mainActivity.mineFragment);
                transaction.hide(mainActivity.rankFragment);
                transaction.commit();
                // Only the film tab gets the sel drawable and nav_sel color; the other three get
                // their normal forms.
                mainActivity.binding.ivNavHome.setImageResource(R.drawable.tab_home_nor);
                mainActivity.binding.ivNavRank.setImageResource(R.drawable.tab_rank_nor);
                mainActivity.binding.ivNavFilm.setImageResource(R.drawable.tab_film_sel);
                mainActivity.binding.ivNavMe.setImageResource(R.drawable.tab_mine_nor);
                mainActivity.binding.tvNavHome.setTextColor(mainActivity.getColor(R.color.nav_normal));
                mainActivity.binding.tvNavRank.setTextColor(mainActivity.getColor(R.color.nav_normal));
                mainActivity.binding.tvNavFilm.setTextColor(mainActivity.getColor(R.color.nav_sel));
                mainActivity.binding.tvNavMe.setTextColor(mainActivity.getColor(R.color.nav_normal));
                break;
            default:
                HomeFragment fragment = (HomeFragment) host;
                // The loading view is shown before reload is requested.
                fragment.binding.loadingView.showLoading();
                fragment.viewModel.reload();
                break;
        }
    }
}
