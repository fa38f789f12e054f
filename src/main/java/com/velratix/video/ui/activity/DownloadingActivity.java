/*
 * Shows the list of video downloads in progress and keeps it current from download-manager
 * callbacks. onCreate builds the adapter over downloadingItems, then installs taskListener as the
 * single listener field of the VideoDownloadManager singleton. onDestroy clears that field only if
 * it still holds this activity's listener. Most callbacks go through refreshItem, which posts a
 * ReplaceItemTask to the UI thread unless the activity is finishing. A paused task is removed from
 * the list once and announced with a DownloadSucEvent. Failures are throttled to one per second
 * and switch the header to its pause-all state; edit mode drives the adapter's selection mode.
 */
package com.velratix.video.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.DownloadingAdapter;
import androidx.core.DownloadingClickListener;
import androidx.core.ReplaceItemTask;
import androidx.core.VideoDownloadManager;
import androidx.core.VideoTaskListenerStub;
import androidx.core.gq;
import androidx.core.TaskRunnable3;
import androidx.core.pv;
import androidx.core.qv;
import androidx.core.sv;
import androidx.core.tv_2;
import androidx.core.ActivityEditTaskBinding;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.gyf.immersionbar.ImmersionBar;
import com.lanlato.downloader.model.VideoTaskItem;
import com.velratix.video.event.DeleteVideoEvent;
import com.velratix.video.event.DownloadSucEvent;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kanju.movie.video.tv.film.zhuiju.R;

import org.greenrobot.eventbus.EventBus;

public class DownloadingActivity extends AppCompatActivity {
    public static final int DEFAULT_STATE = 0;

    public ActivityEditTaskBinding binding;
    public DownloadingAdapter adapter;
    public List<VideoTaskItem> downloadingItems;
    /**
     * toggleEditMode only reads this flag and never flips it, so a caller must set it before
     * calling toggleEditMode.
     */
    public boolean editMode;
    public List<VideoTaskItem> pendingItems = new ArrayList<>();
    /**
     * Starts at -1, which matches neither 0 nor 1, so the first setDownloadState call always
     * updates the header whichever state it asks for.
     */
    public int downloadState = -1;   // 0:全部开始，1：全部暂停
    /**
     * Reset to false every time edit mode is entered, together with the adapter's selection.
     */
    public boolean allSelected;


    public DownloadingAdapter.ItemListener selectListener = new DownloadingAdapter.ItemListener() {


    };
    /**
     * Wall-clock millis of the last failure callback that was let through; 0 at start, so the
     * first failure always passes the throttle.
     */
    public long lastRefreshTime;
    /**
     * Callbacks can arrive on any thread, so every UI change is routed through runOnUiThread,
     * either directly or via refreshItem.
     */
    public VideoTaskListenerStub taskListener = new VideoTaskListenerStub() {

        @Override
        public void onTaskStopped(VideoTaskItem item) {
            String key = item.key;
            refreshItem(DownloadingActivity.this, item);
        }

        @Override
        public void onTaskQueued(VideoTaskItem item) {
            String name = item.name;
            refreshItem(DownloadingActivity.this, item);
        }

        @Override
        public void onTaskPaused(VideoTaskItem item) {
            String name = item.name;
            if (!isFinishing()) {
                // 只通知一次下载成功
                if (!item.downloadSucNotified) {
                    // The flag is set on the calling thread before the post, so a second pause
                    // callback for the same item object skips the removal even if the first
                    // runnable has not run yet.
                    item.downloadSucNotified = true;
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Runs inside the runnable because it changes the adapter list and the
                            // empty view, which must happen on the UI thread.
                            removeItem(item);
                            EventBus.getDefault().post(new DownloadSucEvent(item));
                        }
                    });
                }
            }
        }

        @Override
        public void onTaskProgress(VideoTaskItem item) {
            String name = item.name;
            refreshItem(DownloadingActivity.this, item);
        }

        @Override
        public void onTaskFailed(VideoTaskItem item) {
            if (!isFinishing()) {
                long curr = System.currentTimeMillis();
                // 避免短时间内多次回调刷新太多
                if (curr - lastRefreshTime > 1000) {
                    // Example: with lastRefreshTime 10000, a failure at 10800 is dropped (800 is
                    // not above 1000) and gets neither refreshState nor a row refresh, while one
                    // at 11001 is handled and becomes the new mark.
                    item.refreshState();
                    refreshItem(DownloadingActivity.this, item);
                    lastRefreshTime = curr;
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            int defaultState = DEFAULT_STATE;
                            // Switches the header to the pause-all image and label; it is a no-op
                            // when the state is already 1.
                            setDownloadState(1);
                        }
                    });
                }
            }
        }

        @Override
        public void onTaskFinished(VideoTaskItem item) {
            String name = item.name;
            refreshItem(DownloadingActivity.this, item);
        }

        @Override
        public void onTaskRemoved(VideoTaskItem item) {
            refreshItem(DownloadingActivity.this, item);
        }

        @Override
        public void onTaskCreated(VideoTaskItem item) {
            String name = item.name;
            refreshItem(DownloadingActivity.this, item);
        }

        @Override
        public void onTaskReset(VideoTaskItem item) {
            String name = item.name;
            refreshItem(DownloadingActivity.this, item);
        }


    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersionBar barConfig = ImmersionBar.with(this);
        barConfig.statusBarDarkFont(true, 0.2f);
        barConfig.init();
        binding = (ActivityEditTaskBinding) DataBindingUtil.setContentView(this,
                R.layout.activity_downloading);

        downloadingItems = new ArrayList<>();
        binding.rv.setLayoutManager(new LinearLayoutManager(this));
        adapter = new DownloadingAdapter(this, downloadingItems, selectListener);
        binding.rv.setAdapter(adapter);

        gq.execute(new TaskRunnable3(this, 7));
        // 注册监视
        VideoDownloadManager.getInstance().listener = taskListener;

        // 注册点击相关事件
        binding.tvSelect.setOnClickListener(new pv(this));
        binding.tvSelectCount.setOnClickListener(new qv(this));
        binding.tvEdit.setOnClickListener(new DownloadingClickListener(this));
        findViewById(R.id.rlBack).setOnClickListener(new sv(this));
        binding.linear.setOnClickListener(new tv_2(this));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Identity check so a listener that another screen installed after this one is left in
        // place.
        if (VideoDownloadManager.getInstance().listener == taskListener) {
            VideoDownloadManager.getInstance().listener = null;
        }
    }

    /**
     * Counts selected non-null items in the adapter's list; a null list counts as zero. Example:
     * three rows with two selected gives the red-state label "删除所选(2)", zero gives "删除".
     */
    public static void updateDeleteButton(DownloadingActivity activity) {
        List<VideoTaskItem> items = activity.adapter.items;
        int count = 0;
        if (items != null) {
            for (int i = 0; i < items.size(); i++) {
                if (items.get(i) != null && items.get(i).selected) {
                    count++;
                }
            }
        }
        if (count > 0) {
            activity.binding.tvSelectCount.setTextColor(activity.getResources().getColor(R.color.delete_status_select));
            activity.binding.tvSelectCount.setText("删除所选(" + count + ")");
        } else {
            activity.binding.tvSelectCount.setTextColor(activity.getResources().getColor(R.color.delete_status_noselect));
            activity.binding.tvSelectCount.setText("删除");
        }
    }

    /**
     * runOnUiThread runs the task at once when already on the UI thread, otherwise it queues it;
     * nothing is posted once the activity is finishing.
     */
    public static void refreshItem(DownloadingActivity activity, VideoTaskItem item) {
        if (!activity.isFinishing()) {
            activity.runOnUiThread(new ReplaceItemTask(activity, item));
        }
    }

    /**
     * Entering edit mode clears every selection and resets the select-all label; leaving it only
     * hides the edit bar and does not clear selections.
     */
    public final void toggleEditMode() {
        if (editMode) { // 编辑模式
            binding.tvEdit.setText("取消");
            binding.editLayout.setVisibility(View.VISIBLE);
            adapter.setAllSelected(false);
            allSelected = false;
            binding.tvSelect.setText("全选");
        } else {
            binding.tvEdit.setText("编辑");
            binding.editLayout.setVisibility(View.GONE);
        }
        // The adapter mirrors editMode, and the full rebind makes every row pick up the new mode.
        adapter.selectionMode = editMode;
        adapter.notifyDataSetChanged();
    }

    /**
     * Matches by key with equals, so each listed item's key must be non-null; only the first match
     * is removed, and an unknown key changes nothing. The iterator's remove avoids a
     * ConcurrentModificationException during the loop. When the last row goes, the empty view is
     * shown and a DeleteVideoEvent is posted with true.
     */
    public void removeItem(VideoTaskItem item) {
        List<VideoTaskItem> items = adapter.items;
        Iterator<VideoTaskItem> iterator = items.iterator();
        while (iterator.hasNext()) {
            VideoTaskItem next = iterator.next();
            if (next.key.equals(item.key)) {
                iterator.remove();
                adapter.items = items;
                adapter.notifyDataSetChanged();
                if (items.size() == 0) {
                    binding.empty.showError(0, "无正在下载视频");
                    EventBus.getDefault().post(new DeleteVideoEvent(item, true));
                }
                break;
            }
        }
    }

    /**
     * An equal state returns early, and any value other than 1 maps to 0. Example: with state -1,
     * setDownloadState(5) shows "全部开始" and stores 0.
     */
    public final void setDownloadState(int state) {
        if (state == this.downloadState) {
            return;
        }
        if (state == 1) {
            // 显示为全部暂停
            binding.ivStatus.setImageResource(R.drawable.downloading_pause);
            binding.tvStatus.setText("全部暂停");
            downloadState = 1;
        } else {
            // 显示为全部开始
            binding.ivStatus.setImageResource(R.drawable.downloading_play);
            binding.tvStatus.setText("全部开始");
            downloadState = 0;
        }
    }
}
