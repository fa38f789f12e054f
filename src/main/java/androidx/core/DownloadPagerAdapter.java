/*
 * Pages and titles are two parallel lists: fragments.get(i) is shown under titles.get(i).
 */
package androidx.core;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/** MyDownloadFragment's pages (downloading, finished) with their tab titles, matched by index. */
public class DownloadPagerAdapter extends FragmentPagerAdapter {
    public final List<Fragment> fragments;
    public final List<String> titles;

    public DownloadPagerAdapter(FragmentManager manager, List<Fragment> fragments, List<String> titles) {
        // Only the page in view is resumed; the other pages stop at STARTED.
        super(manager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.fragments = fragments;
        this.titles = titles;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        // The count comes from fragments alone, so titles needs at least as many entries or
        // getPageTitle fails.
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }
}
