package androidx.core;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

/** The rank tab's pages: as TypeTabPagerAdapter, with one ranked list (pf1) per tab from the server. */
public class sf1 extends TypeTabPagerAdapter {
    public sf1(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment newPage() {
        return new pf1();
    }
}
