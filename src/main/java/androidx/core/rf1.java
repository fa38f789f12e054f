package androidx.core;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import kanju.movie.video.tv.film.zhuiju.R;

/**
 * The rank tab: its tabs come from the server (/video/rank/tab), each page a ranked list (pf1). Until
 * they come the empty view shows loading; a failure shows a retry.
 */
public class rf1 extends BaseFragment {
    public RankTabViewModel wwwww;
    public FragmentRankBinding wwwwwwwwwwwww;
    public sf1 w;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        wwwwwwwwwwwww = (FragmentRankBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_rank, container, false);
        return wwwwwwwwwwwww.getRoot();
    }

    @Override
    public void initView() {
        wwwww = new ViewModelProvider(this).get(RankTabViewModel.class);
        w = new sf1(getChildFragmentManager());
        wwwwwwwwwwwww.wwwwwwwwwwwwwwwwwwwwwwwwwww.setAdapter(w);
        wwwwwwwwwwwww.wwwwwwwwwwwwwwwwwwwwwwwwww.setupWithViewPager(wwwwwwwwwwwww.wwwwwwwwwwwwwwwwwwwwwwwwwww);
        wwwwwwwwwwwww.wwwwwwwwwwwwwwwwwwwwwwwwwwww.showLoading();
        wwwww.loadTabs();
    }

    @Override
    public void observeData() {
        wwwww.tabsLiveData.observe(this, new wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(this, 0));
    }
}
