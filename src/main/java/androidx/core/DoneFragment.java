/*
 * Lists video download tasks in a RecyclerView inside a pull-to-refresh layout, and opens a tapped
 * task for offline playback. onCreateView inflates the binding. onViewCreated registers with
 * EventBus and starts the first load, and onDestroyView unregisters, so the subscription lasts
 * exactly as long as the view. initView builds the adapter, and observeData and updateHistoryCount
 * use it without a null check, so initView has to run before them. Loading is handed to gq.execute
 * through loadData, while DownloadSuccessEvent deliveries post work back to the UI thread.
 */
package androidx.core;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import com.lanlato.downloader.model.VideoTaskItem;
import com.velratix.video.event.DownloadSuccessEvent;
import com.velratix.video.ui.activity.OffLinePlayActivity;

import java.util.ArrayList;
import java.util.List;

import kanju.movie.video.tv.film.zhuiju.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import androidx.databinding.DataBindingUtil;

public class DoneFragment extends BaseFragment {
    public DoneFragmentBinding binding;
    public static final int defaultPage = 0;
    public int loadedCount;
    /**
     * Incremented on every pull-to-refresh before loadData(false); nothing shown here resets it.
     */
    public int pageNumber;
    /**
     * Null until initView creates it, which is why onMessageEvent checks it before use.
     */
    public VideoTaskAdapter adapter;
    public List<VideoTaskItem> taskItems;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = (DoneFragmentBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_done, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the register call in onViewCreated; EventBus refuses to register a subscriber
        // that is already registered, so a recreated view needs this release first.
        EventBus.getDefault().unregister(this);
    }


    /**
     * MAIN mode delivers on the main thread; events without a task item, or arriving before
     * initView has built the adapter, are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(DownloadSuccessEvent event) {
        if (event.videoTaskItem != null && adapter != null) {
            // The adapter starts with a null list, so an empty one is put in place before the
            // UI-thread work is posted.
            if (adapter.taskItems == null) {
                adapter.taskItems = new ArrayList<>();
            }
            List<VideoTaskItem> itemList = adapter.taskItems;
            if (itemList != null) {
                int loopCount = 0;
                int size = itemList.size();
                while (loopCount < size) {
                    if (itemList.get(loopCount).url
                            .equals(event.videoTaskItem.url)) {
                        break;
                    } else {
                        loopCount++;
                    }
                }

            }
            // Hands the fragment and the event to TaskRunnable4 on the UI thread; getActivity()
            // must be non-null at this point.
            getActivity().runOnUiThread(new TaskRunnable4(this, event, 3));
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Registration waits until the view exists so that delivered events can reach the binding;
        // the first load passes pagination true.
        EventBus.getDefault().register(this);
        loadData(true);
    }

    @Override
    public void initView() {
        binding.refreshLayout.setEnableLoadMore(true);
        binding.refreshLayout.setEnableRefresh(true);
        // Auto load-more lets the layout fire onLoadMore when the list reaches the bottom, without
        // the user pulling.
        binding.refreshLayout.setEnableAutoLoadMore(true);
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout1) {
                // Pull-to-refresh advances pageNumber and loads with pagination false, while
                // load-more keeps the page and passes true.
                pageNumber++;
                loadData(false);

            }
        });
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Refresh is switched back on each time load-more fires.
                binding.refreshLayout.setEnableRefresh(true);
                loadData(true);
            }
        });
        adapter = new VideoTaskAdapter(getActivity(), null);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recyclerView.setAdapter(adapter);
    }

    @Override
    public void observeData() {
        // Requires the adapter from initView; a tap opens offline playback with the task's
        // filePath and name, but only while the fragment is attached to an activity.
        adapter.listener = new TaskCallback() {
            @Override
            public void onItemClick(final VideoTaskItem videoTaskItem, int position, boolean longClick) {
                if (getActivity() != null && videoTaskItem != null) {
                    OffLinePlayActivity.Companion.start(getActivity(), videoTaskItem.filePath, videoTaskItem.name);
                }
            }

            @Override
            public void onItemLongClick(VideoTaskItem videoTaskItem, int position) {

            }

            @Override
            public void onItemChildClick(VideoTaskItem videoTaskItem, @Nullable View childView, int position) {

            }

            @Override
            public void onDataChanged() {
                // Keeps the selection badge in step with every adapter data change.
                updateHistoryCount();
            }
        };

        binding.actionView.setOnClickListener(new DoneDeleteClickListener(this));

        binding.optionView.setOnClickListener(new OptionClickListener(this, 2));

        binding.backButton.setOnClickListener(new BackClickListener(this, 4));

        binding.clearButton.setOnClickListener(new ClearClickListener2(this, 1));
    }

    public final void updateHistoryCount() {
        // Example: 3 selected shows history_item formatted with 3; 0 selected sets GONE, so the
        // badge takes no layout space.
        final int selectedCount = adapter.getSelectedCount();
        if (selectedCount == 0) {
            binding.historyCountText.setVisibility(View.GONE);
        } else {
            binding.historyCountText.setVisibility(View.VISIBLE);
            binding.historyCountText.setText(getString(R.string.history_item, selectedCount));
        }
    }


    public synchronized void loadData(final boolean pagination) {
        // The lock is held only while LoadTask is handed to gq.execute.
        gq.execute(new LoadTask(this, pagination, 2));
    }
}
