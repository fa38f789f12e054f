/*
 * Lists downloaded and in-progress videos, rebuilt through loadDownloads and patched in place by
 * download callbacks and EventBus events. While resumed, the activity puts its listener into the
 * single listener slot of VideoDownloadManager. Each callback either refreshes one item on the UI
 * thread or reloads the whole list. On destroy it takes the slot back only if its own listener is
 * still the one installed.
 */
package com.velratix.video.ui.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.VideoDownloadManager;
import androidx.core.VideoTaskListenerStub;
import androidx.core.gh;
import androidx.core.gq;
import androidx.core.DownloadListAdapter;
import androidx.core.TaskRunnable5;
import androidx.core.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
import androidx.databinding.DataBindingUtil;
import androidx.core.sv;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.lanlato.downloader.model.VideoTaskItem;
import com.velratix.video.event.DeleteVideoEvent;
import com.velratix.video.event.DownloadSucEvent;
import com.velratix.video.model.MyDownloadBean;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kanju.movie.video.tv.film.zhuiju.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyDownloadActivity extends AppCompatActivity {
    public static final String w_5 = "MyDownloadActivity";

    public wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww binding;
    public DownloadListAdapter adapter;
    public List<VideoTaskItem> pendingItems = new ArrayList<>();
    public List<VideoTaskItem> completedItems = new ArrayList<>();

    /**
     * Most callbacks refresh just the affected item; a pause reloads the entire list instead.
     */
    public VideoTaskListenerStub listener = new VideoTaskListenerStub() {
        @Override
        public void onTaskStopped(VideoTaskItem item) {
            refreshItem(MyDownloadActivity.this, item);
        }

        @Override
        public void onTaskQueued(VideoTaskItem item) {
            refreshItem(MyDownloadActivity.this, item);
        }

        @Override
        public void onTaskPaused(VideoTaskItem item) {
            loadDownloads();
        }

        @Override
        public void onTaskProgress(VideoTaskItem item) {
            refreshItem(MyDownloadActivity.this, item);
        }

        @Override
        public void onTaskFailed(VideoTaskItem item) {
            long now = System.currentTimeMillis();
            //1秒内最多刷新一次
            if (now - lastClickTime > 1000) {
                refreshItem(MyDownloadActivity.this, item);
                lastClickTime = now;
                String tag = w_5;
                String url = item.url;
            }
        }

        @Override
        public void onTaskFinished(VideoTaskItem item) {
            refreshItem(MyDownloadActivity.this, item);
        }

        @Override
        public void onTaskCreated(VideoTaskItem item) {
            refreshItem(MyDownloadActivity.this, item);
        }

        @Override
        public void onTaskReset(VideoTaskItem item) {
            refreshItem(MyDownloadActivity.this, item);
        }
    };

    public static void refreshItem(MyDownloadActivity activity, VideoTaskItem item) {
        // runOnUiThread runs the work at once on the UI thread and posts it otherwise, so the
        // listener callbacks are safe from any thread.
        activity.runOnUiThread(new TaskRunnable5(activity, item, 2));
    }

    public List<MyDownloadBean> beans;
    public long lastClickTime;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_my_download);

        binding.empty.showLoading();

        binding.rv.setLayoutManager(new LinearLayoutManager(this));


        beans = new ArrayList<>();
        // beans is created as an ArrayList just above, so the cast holds.
        adapter = new DownloadListAdapter(this, (ArrayList<MyDownloadBean>) beans);
        binding.rv.setAdapter(adapter);
        // Registration delivers any stored sticky events straight away, so the adapter must exist
        // first because the DeleteVideoEvent handler reads adapter.items.
        EventBus.getDefault().register(this);

        loadDownloads();

        binding.rlBack.setOnClickListener(new sv(this));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Another screen may have replaced the listener since this one was installed; it is
        // cleared only if it is still this activity's own.
        if (VideoDownloadManager.getInstance().listener == listener) {
            VideoDownloadManager.getInstance().listener = null;
        }
    }


    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(DownloadSucEvent event) {
        loadDownloads();
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(DeleteVideoEvent event) {
        // A null item ignores the event in both modes.
        if (event.item == null) return;
        List<MyDownloadBean> items = adapter.items;
        Iterator<MyDownloadBean> iterator = items.iterator();
        if (!event.deleteDownloading) {
            while (iterator.hasNext()) {
                MyDownloadBean item1 = iterator.next();
                if (item1.group == null) continue;
                Iterator<VideoTaskItem> iterator2 = item1.group.iterator();
                int count = item1.group.size();
                while (iterator2.hasNext()) {
                    VideoTaskItem item = iterator2.next();
                    if (item.equals(event.item)) {
                        // A group with one episode is removed whole. Otherwise only that episode
                        // goes, and count becomes the size before removal minus one; for example,
                        // a group of 3 ends with count 2. Only the first match is handled.
                        if (item1.group.size() == 1) {
                            //只剩这一集，删除整组
                            iterator.remove();
                        } else {
                            //删除VideoTaskItem这一集
                            iterator2.remove();
                            item1.count = count - 1;
                        }
                        adapter.setItems(items);
                        return;
                    }
                }
            }
        } else {
            //下载中的删除 有title的一组不显示,下载的一组不显示
            if (iterator.hasNext()) {
                MyDownloadBean item1 = iterator.next();
                if (item1.isTitle) {
                    iterator.remove();
                }
            }
            if (iterator.hasNext()) {
                MyDownloadBean item1 = iterator.next();
                if (item1.isDownloading) {
                    iterator.remove();
                }
            }
            adapter.setItems(items);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Installed on every resume, so this screen takes the listener slot back after another
        // screen has held it.
        VideoDownloadManager.getInstance().listener = listener;
    }

    public final void loadDownloads() {
        gq.execute(new gh(this, 5));
    }

}
