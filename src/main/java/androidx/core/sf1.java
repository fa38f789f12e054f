package androidx.core;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.velratix.video.model.TypesModel;

import java.util.ArrayList;
import java.util.List;

/** The rank tab's pages: one ranked list (pf1) per tab from the server, given the tab's id. */
public class sf1 extends FragmentStatePagerAdapter {
    public final List<TypesModel.ListDTO> wwwwwwwwww = new ArrayList<>();

    public sf1(FragmentManager fm) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    public void wwwwwww() {
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        pf1 fragment = new pf1();
        Bundle args = new Bundle();
        args.putString("id", String.valueOf(wwwwwwwwww.get(position).id));
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getCount() {
        return wwwwwwwwww.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return wwwwwwwwww.get(position).name;
    }
}
