/*
 * Shows one ranking's video list in a swipe-refresh RecyclerView. initView reads the ranking id
 * from the fragment arguments, gets the VideoListViewModel, and wires up the RankAdapter, the
 * layout manager and the refresh listener. observeData subscribes to the model's videos. The first
 * onResume calls loadRanks, which builds a request whose callbacks hold the view model. initView
 * must have run before then, because loadRanks reads binding, viewModel and rankId.
 */
package androidx.core;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velratix.video.model.VideoListModel;

import kanju.movie.video.tv.film.zhuiju.R;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

public class pf1 extends BaseFragment {
    public static final int DEFAULT_INDEX = 0;

    // 排行榜类型id
    public String rankId;
    // 影视列表数据
    public VideoListViewModel viewModel;

    // 列表内容容器
    public ContentListBinding binding;
    // 排行榜适配器
    public RankAdapter adapter;
    // 是否第一次加载数据
    public boolean firstLoad = true;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // 解析布局
        binding = (ContentListBinding) DataBindingUtil.inflate(inflater,
                R.layout.fragment_rank_child, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();

        // firstLoad limits the automatic fetch to the first resume; later resumes do not fetch
        // again.
        if (firstLoad) {
            firstLoad = false;
            loadRanks();
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

    }

    @Override
    public void initView() {

        Bundle args = getArguments();
        if (args != null) {
            // A missing or null id yields "-1"; with no arguments at all, rankId is left
            // unchanged.
            rankId = args.getString("id", "-1");
        }

        ViewModelProvider provider = new ViewModelProvider(this);
        viewModel = provider.get(VideoListViewModel.class);

        // 创建适配器
        adapter = new RankAdapter(getActivity(), null);
        adapter.itemClickListener = new mmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmn(this, 3);
        adapter.dataListener = new ItemCallback() {
            @Override
            public void onItemLongClick(Object model, int index) {
            }
        };

        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(RecyclerView.VERTICAL);

        binding.recyclerView.setLayoutManager(manager);
        binding.recyclerView.setAdapter(adapter);

        binding.swipeRefresh.setColorSchemeResources(R.color.colorAccent);
        binding.swipeRefresh.setOnRefreshListener(new CallbackAdapter2(this, 4));
        // The spinner is shown at once, so the first load is visibly in progress before loadRanks
        // runs.
        binding.swipeRefresh.setRefreshing(true);
    }

    @Override
    public void observeData() {
        viewModel.videos.observe(this, new CallbackAdapter(this));
    }

    public final void loadRanks() {
        // For example, rankId "12" gives /video/rank/list?id=12&day=1; day is always 1.
        String url = "/video/rank/list?id=" + rankId + "&day=1";
        g5.w builder = RequestManager.getInstance().newRequest(0);
        g5 request = builder.w_5;
        request.wwwwwww = true;
        request.wwwwwwww = -3;
        request.ww = "dKU3fGryO}jxPmHzOmH|RF7|PmH9RWj8RD@@";
        request.wwwwwwwwww = url;
        request.wwwwwwwwwww = new bl0(viewModel, 6);
        request.wwwww = VideoListModel.class;
        request.wwwwwwwwwwwww = new mmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmn(viewModel);
        // builder.w() runs only after every request field is set; the empty view is then switched
        // to its loading state.
        builder.w();
        binding.emptyView.showLoading();
    }
}
