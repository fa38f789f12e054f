/*
 * Shows the viewing history with pull-to-refresh, load-more, text search and multi-select.
 * onCreate wires the refresh layout, list adapter, search box and buttons to listener objects,
 * then starts the first load. Loading is handed to gq.execute through loadHistory. Searching
 * rebuilds the adapter's list from the full historyItems each time, and updateEmptyView shows the
 * current selection count.
 */
package com.velratix.video.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.ActionClickListener;
import androidx.core.ActionClickListener2;
import androidx.core.CallbackDispatcher;
import androidx.core.ClickActionListener;
import androidx.core.HistoryActivityListener;
import androidx.core.HistoryItem;
import androidx.core.gq;
import androidx.core.jf0;
import androidx.core.kf0;
import androidx.core.mf0;
import androidx.core.p1;
import androidx.core.pf0;
import androidx.core.sw1;
import androidx.core.ws;
import androidx.core.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
import androidx.core.FragmentSearchBinding;
import androidx.core.xs;
import androidx.databinding.DataBindingUtil;
import androidx.core.yv;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import kanju.movie.video.tv.film.zhuiju.R;

public class HistoryActivity extends AppCompatActivity {
    public static final int DEFAULT_VALUE = 0;
    public pf0 historyAdapter;
    public int pageIndex;
    /**
     * The full, unfiltered history; filterHistory reads it as its source and builds a separate
     * list for the adapter.
     */
    public List<HistoryItem> historyItems;
    public int totalCount;
    public FragmentSearchBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = (FragmentSearchBinding) DataBindingUtil.setContentView(this, R.layout.activity_history);
        SmartRefreshLayout smartlayout = binding.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
        // Auto load-more lets the layout fire the load-more listener itself when the list is
        // scrolled to the end, without a pull.
        smartlayout.setEnableAutoLoadMore(true);
        smartlayout.setEnableLoadMore(true);
        smartlayout.setEnableScrollContentWhenLoaded(true);
        smartlayout.setOnRefreshListener(new kf0(this));

        binding.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.setOnLoadMoreListener(new HistoryActivityListener(this));
        // 创建适配器
        historyAdapter = new pf0(this, null);
        binding.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.setLayoutManager(new LinearLayoutManager(this));
        binding.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.setAdapter(historyAdapter);
        historyAdapter.onItemClickListener = new wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(this, 3);
        historyAdapter.onItemCheckListener = new mf0(this);

        binding.wwwwwwwwwwwwwwwwwwwwwwwwwww.setOnClickListener(new ws(this, 1));

        binding.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.setOnClickListener(new xs(this, 1));
        binding.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.setOnClickListener(new yv(this, 2));

        binding.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.setOnTextChangeListener(new CallbackDispatcher(this, 4));

        binding.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.setOnEditorActionListener(new jf0(this));

        binding.wwwwwwwwwwwwwwwwwwwwwwwwwwwww.setOnClickListener(new ClickActionListener(this, 3));

        binding.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.setOnClickListener(new ActionClickListener2(this, 6));

        binding.wwwwwwwwwwwwwwwwwwwwwwwwwwww.setOnClickListener(new ActionClickListener(this, 5));

        binding.wwwwwwwwwwwwwwwwwwwwwwwwww.setOnClickListener(new sw1(this, 4));

        // Runs last so every listener is attached before the first refresh-style load is started.
        this.loadHistory(true);
    }

    /**
     * The lock only covers handing the task to gq.execute. The work inside p1 runs outside it.
     */
    public synchronized void loadHistory(boolean isRefresh) {
        gq.execute(new p1(this, isRefresh, 1));
    }

    /**
     * Always filters from the full historyItems, so a new search does not narrow the previous
     * result, and historyItems itself is never changed. Matching is a case-sensitive substring
     * test. An empty text keeps every item whose name is non-null, and a null text throws as soon as
     * an item has a non-null name.
     */
    public void filterHistory(String searchText) {
        // The local list shadows the field, which is reached only through this; a new list per
        // call means the adapter never shares the source list.
        ArrayList<HistoryItem> historyItems = new ArrayList<>();
        if (this.historyItems != null) {
            for (HistoryItem item : this.historyItems) {
                // Example: with names "Abc" and "abc", the text "bc" keeps both, while "Ab" keeps
                // only "Abc".
                if (item != null && item.name != null && item.name.contains(searchText)) {
                    historyItems.add(item);
                }
            }
        }

        // 改变数据显示
        if (historyItems.size() > 0) {
            binding.wwwwwwwwwwwwwwwwwwwwwwwwwwwwww.hideAll();
        } else {
            binding.wwwwwwwwwwwwwwwwwwwwwwwwwwwwww.showError(0, getString(R.string.no_search_result));
        }
        // The adapter's list is swapped out, and a full rebind is needed since row positions can
        // change arbitrarily.
        this.historyAdapter.historyItems = historyItems;
        this.historyAdapter.notifyDataSetChanged();
    }

    /**
     * The selection-count view is hidden at zero; otherwise it shows the history_item string
     * formatted with the count, for example 3.
     */
    public final void updateEmptyView() {
        int selectedCount = historyAdapter.getSelectedCount();
        // 界面显示

        if (selectedCount == 0) {
            binding.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.setVisibility(View.GONE);
        } else {
            binding.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.setVisibility(View.VISIBLE);
            binding.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.setText(getString(R.string.history_item, Integer.valueOf(selectedCount)));
        }

    }

}
