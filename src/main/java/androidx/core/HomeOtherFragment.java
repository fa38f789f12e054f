/*
 * Shows a grid of recommended videos for one id passed in the fragment arguments, with
 * pull-to-refresh. initView reads the id and builds the view model, the adapter and a three-column
 * grid. observeData hands view model updates to a GetErrorCallback, and the first onResume
 * triggers requestRecommendList, whose callbacks are bound to the view model. binding comes from
 * onCreateView and viewModel from initView, so both must exist before any request.
 */
package androidx.core;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.velratix.video.model.MoviesRecommendModel;
import com.velratix.video.model.VideoInfoEntity;

import kanju.movie.video.tv.film.zhuiju.R;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

public class HomeOtherFragment extends BaseFragment {
    public static final int DEFAULT_ID = 0;
    public VideoInfoAdapter adapter;
    public FragmentHomeOtherChildBinding binding;
    public String movieId;
    /**
     * True until the first onResume, so the list loads once per fragment instance rather than on
     * every return to the foreground.
     */
    public boolean needsLoad = true;
    public HomeOtherViewModel viewModel;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FragmentHomeOtherChildBinding inflate = (FragmentHomeOtherChildBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_home_other_child, container, false);
        this.binding = inflate;
        return inflate.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (this.needsLoad) {
            this.needsLoad = false;
            requestRecommendList();
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void initView() {
        if (getArguments() != null) {
            // A missing "id" argument becomes "-1"; with no arguments at all, movieId stays null.
            this.movieId = getArguments().getString("id", "-1");
        }
        this.viewModel = new ViewModelProvider(this).get(HomeOtherViewModel.class);
        this.adapter = new VideoInfoAdapter(getActivity(), null);
        this.adapter.itemClickListener = new ListLoadCallback(this);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 3, GridLayoutManager.VERTICAL, false);
        // Items with nativeItemType 1 fill the whole row of three columns; every other type, and
        // positions with no item, take one column.
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                VideoInfoEntity item = HomeOtherFragment.this.adapter.getItem(position);
                int type = item == null ? 0 : item.nativeItemType;
                if (type == 0 || type != 1) {
                    return 1;
                }
                return 3;
            }
        });
        gridLayoutManager.setOrientation(GridLayoutManager.VERTICAL);
        this.binding.recyclerView.setLayoutManager(gridLayoutManager);
        this.binding.recyclerView.setAdapter(this.adapter);
        this.binding.refreshLayout.setColorSchemeResources(R.color.colorAccent);
        this.binding.refreshLayout.setOnRefreshListener(new FailureCallback(this));
        // The refresh spinner is shown at once, before the first request is made.
        this.binding.refreshLayout.setRefreshing(true);
    }

    @Override
    public void observeData() {
        this.viewModel.data.observe(this, new GetErrorCallback(this, 2));
    }

    /**
     * The id is appended to the query unencoded, and a null movieId becomes the text null. The
     * builder from newRequest(0) gets its config filled with the relative URL,
     * MoviesRecommendModel as a class value and two callbacks bound to the view model, and then
     * builder.w() is called.
     */
    public final void requestRecommendList() {
        HomeOtherViewModel homeOtherViewModel = this.viewModel;
        String str = this.movieId;
        String url = "/video/recommend/list?id=" + str;
        g5.w builder = RequestManager.getInstance().newRequest(0);
        g5 config = builder.w_5;
        config.wwwwwww = true;
        config.wwwwwwww = -3;
        config.ww = "dKU3fGryO}jxPmHzOmH|RF7|PmH9RWj8RD@@";
        config.wwwwwwwwww = url;
        config.wwwwwwwwwww = new CallbackDispatcher(homeOtherViewModel, 7);
        config.wwwww = MoviesRecommendModel.class;
        config.wwwwwwwwwwwww = new RecommendCallback(homeOtherViewModel);
        builder.w();
    }
}
