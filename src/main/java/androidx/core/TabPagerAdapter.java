package androidx.core;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.velratix.video.model.TypesModel;

import java.util.ArrayList;
import java.util.List;

/** Home's tab pages: one HomeOtherFragment per tab from the server, given the tab's id. */
public class TabPagerAdapter extends FragmentStatePagerAdapter {
    public final List<TypesModel.ListDTO> tabs = new ArrayList<>();

    public TabPagerAdapter(FragmentManager fm) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        HomeOtherFragment fragment = new HomeOtherFragment();
        Bundle args = new Bundle();
        args.putString("id", String.valueOf(tabs.get(position).id));
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getCount() {
        return tabs.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return tabs.get(position).name;
    }
}
