/*
 * Shows the bookmarks in a pull-to-refresh list. Refresh and load-more are handled by b9 and c9
 * objects, and the adapter's www slot by a d9 object; each is built with this activity. Loads run
 * as BookmarksTask jobs handed to gq.execute.
 */
package com.velratix.video.ui.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.ActionClickListener2;
import androidx.core.BookmarkBean;
import androidx.core.BookmarksClickListener;
import androidx.core.BookmarksTask;
import androidx.core.b9;
import androidx.core.c9;
import androidx.core.d9;
import androidx.core.f9;
import androidx.core.gq;
import androidx.core.ActivityBookmarksBinding;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.List;

import kanju.movie.video.tv.film.zhuiju.R;

/**
 * Screen listing the bookmarks. The binding must be inflated before the refresh layout and list are set
 * up, and both are wired before the first load runs.
 */
public class BookmarksActivity extends AppCompatActivity {

    public static final int DEFAULT_SORT = 0;
    public List<BookmarkBean> items;
    public ActivityBookmarksBinding binding;
    public f9 adapter;
    public int pageNumber;
    public int pageSize;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = (ActivityBookmarksBinding) DataBindingUtil.setContentView(this, R.layout.activity_bookmarks);

        SmartRefreshLayout refreshLayout = binding.wwwwwwwwwwwwwwwwwwwwwwwwwwwww;
        // Auto load-more is on, and it also fires when the rows do not fill the screen. A short
        // first page can therefore still reach the c9 load-more listener.
        refreshLayout.setEnableAutoLoadMore(true);
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setEnableLoadMoreWhenContentNotFull(true);
        refreshLayout.setOnRefreshListener(new b9(this));
        refreshLayout.setOnLoadMoreListener(new c9(this));

        // The adapter is created before the RecyclerView is given it, and its www callback is
        // assigned just after.
        adapter = new f9(this, null);
        binding.wwwwwwwwwwwwwwwwwwwwwwwwwwww.setLayoutManager(new LinearLayoutManager(this));
        binding.wwwwwwwwwwwwwwwwwwwwwwwwwwww.setAdapter(adapter);
        adapter.www = new d9(this);
        binding.wwwwwwwwwwwwwwwwwwwwwwwwww.setOnClickListener(new ActionClickListener2(this, 3));
        // The same static INSTANCE is shared, rather than a listener built with this activity.
        binding.wwwwwwwwwwwwwwwwwwwwwwwwwwwwww.setOnClickListener(BookmarksClickListener.INSTANCE);
        // Runs only after the adapter and all listeners are set, so the first task has a wired
        // list to work with.
        loadBookmarks(true);

    }

    /**
     * initLoad is passed unchanged to the BookmarksTask. onCreate passes true for the first load.
     */
    public synchronized void loadBookmarks(boolean initLoad) {
        //执行具体的加载操作
        gq.execute(new BookmarksTask(this, initLoad, 1));
    }


}
