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
public class TypeTabPagerAdapter extends FragmentStatePagerAdapter {
    public final List<TypesModel.ListDTO> wwwwwwwwww = new ArrayList<>();

    public TypeTabPagerAdapter(FragmentManager fm) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    public void wwwwwww() {
        notifyDataSetChanged();
    }

    /** A tab's page before it gets the tab's id (sf1 makes ranked lists). */
    public Fragment newPage() {
        return new HomeOtherFragment();
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        Fragment fragment = newPage();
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
