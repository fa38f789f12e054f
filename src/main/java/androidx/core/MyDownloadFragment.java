/*
 * Shows the downloads screen as two swipeable tabs, one for downloads in progress and one for
 * finished downloads. onCreateView inflates the data binding, and initView then builds the two
 * child fragments and their tab titles and attaches them to the view pager and tab layout.
 * initView reads binding, so it relies on onCreateView having run first.
 */
package androidx.core;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;

import kanju.movie.video.tv.film.zhuiju.R;
import androidx.databinding.DataBindingUtil;

public class MyDownloadFragment extends BaseFragment {
    public FragmentMyDownloadBinding binding;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The binding is kept in a field because initView needs its viewPager and tabLayout later.
        binding = (FragmentMyDownloadBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_my_download, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void initView() {
        // Pages and titles are matched by index, so any new tab must be added to both lists at the
        // same position.
        ArrayList<Fragment> fragments = new ArrayList<>();
        fragments.add(new DownloadingFragment());
        fragments.add(new DoneFragment());

        ArrayList<String> titles = new ArrayList<>();

        titles.add(getString(R.string.downloading));
        titles.add(getString(R.string.finished));

        // The child fragment manager is used because the pages live inside this fragment rather
        // than in the activity.
        DownloadPagerAdapter pagerAdapter = new DownloadPagerAdapter(getChildFragmentManager(), fragments, titles);
        binding.viewPager.setAdapter(pagerAdapter);
        // setupWithViewPager builds the tabs from the pager's adapter, so the adapter has to be
        // set first.
        binding.tabLayout.setupWithViewPager(binding.viewPager);

    }

    @Override
    public void observeData() {

    }
}
