package androidx.core;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.Toast;

import com.lanlato.downloader.model.VideoTaskItem;
import com.velratix.video.ui.activity.DownloadDoneActivity;
import com.velratix.video.ui.activity.OffLinePlayActivity;

import java.io.File;

/**
 * DownloadDoneActivity's case of CallbackDispatcher (type 3, a tap on a finished file), used under
 * this name while CallbackDispatcher waits on the screens of its other cases.
 */
public final class k30 implements o71 {
    public final int w;
    public final Object wwwwwwwwwwwww;

    public k30(Object target, int type) {
        this.w = type;
        this.wwwwwwwwwwwww = target;
    }

    @Override
    public void www(Object obj, int position) {
        switch (w) {
            case 3: {
                DownloadDoneActivity activity = (DownloadDoneActivity) wwwwwwwwwwwww;
                VideoTaskItem item = (VideoTaskItem) obj;
                // In edit mode a tap changes selection only; clearing one item while all were
                // selected drops the all-selected flag and restores the select-all label.
                if (activity.inEditMode) {
                    if (activity.allSelected && !item.selected) {
                        activity.allSelected = false;
                        activity.binding.tvSelect.setText("全选");
                    }
                    activity.updateDeleteButton();
                    return;
                }
                String filePath = item.filePath;
                // An empty path means there is nothing to play, so the tap is ignored silently.
                if (TextUtils.isEmpty(filePath)) {
                    return;
                }
                File file = new File(filePath);
                // A zero-length file is treated like a missing one.
                if (file.exists() && file.length() != 0) {
                    // Kept on the activity so the ad task can start playback afterwards.
                    activity.playUrl = filePath;
                    activity.playName = item.fileName;
                    boolean primaryReady = activity.offlineHelper != null && activity.offlineHelper.w();
                    boolean fallbackReady = activity.secondaryHelper != null && activity.secondaryHelper.w();
                    // With an ad ready, playback waits 1000 ms behind the ad with the loading view
                    // shown; primaryReady tells the task which ad to show.
                    if (primaryReady || fallbackReady) {
                        activity.handler.postDelayed(new ShowAdTask(activity, primaryReady), 1000L);
                        activity.binding.rlLoading.setVisibility(0);
                        return;
                    }
                    Intent intent = new Intent(activity, OffLinePlayActivity.class);
                    intent.putExtra("play_url", filePath);
                    intent.putExtra("play_name", item.fileName);
                    activity.startActivity(intent);
                    return;
                }
                Toast.makeText(activity, "文件不存在", Toast.LENGTH_SHORT).show();
                return;
            }
            default:
                return;
        }
    }
}
