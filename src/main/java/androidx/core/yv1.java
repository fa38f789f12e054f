package androidx.core;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.lanlato.downloader.model.VideoTaskItem;
import com.velratix.video.event.DeleteVideoEvent;
import com.velratix.video.model.UrlEntity;
import com.velratix.video.model.VideoInfoEntity;
import com.velratix.video.ui.activity.DetailActivity;
import com.velratix.video.ui.activity.DownloadDoneActivity;

import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * DownloadDoneActivity's case of ActionClickListener2 (action 5, delete the ticked files), used
 * under this name while ActionClickListener2 waits on the screens of its other cases. Kind 4:
 * DetailActivity's download button (ActionClickListener2 case 4): the panel opens and lists the
 * current source's episodes.
 */
public final class yv1 implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public yv1(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 4:
                DetailActivity detailActivity = (DetailActivity) target;
                detailActivity.binding.wwwwwwwwwwwwwwwwwwwwwwwwww.setVisibility(View.VISIBLE);
                List<UrlEntity> urlList = null;
                // Uses the current source's episodes and falls back to the first source. Any
                // exception, such as a negative index, leaves the list null.
                try {
                    VideoInfoEntity videoInfo = detailActivity.videoInfo;
                    if (videoInfo != null && videoInfo.url != null && videoInfo.url.size() > 0) {
                        if (detailActivity.currentSourceIndex < videoInfo.url.size()
                                && videoInfo.url.get(detailActivity.currentSourceIndex) != null) {
                            urlList = videoInfo.url.get(detailActivity.currentSourceIndex).list;
                        } else {
                            urlList = videoInfo.url.get(0).list;
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    urlList = null;
                }
                if (urlList != null && !urlList.isEmpty() && detailActivity.videoInfo != null) {
                    List<UrlEntity> episodes = urlList;
                    gq.w(() -> showDownloads(detailActivity, episodes));
                }
                return;
            case 5: {
                DownloadDoneActivity activity = (DownloadDoneActivity) target;
                List<VideoTaskItem> items = activity.adapter.taskItems;
                // Removes through the iterator so that the list can be changed while it is walked.
                Iterator<VideoTaskItem> iterator = items.iterator();
                while (iterator.hasNext()) {
                    VideoTaskItem item = iterator.next();
                    if (item.selected) {
                        iterator.remove();
                        VideoDownloadManager.getInstance().deleteTask(item);
                        // A finished file: my downloads takes it out of its group.
                        EventBus.getDefault().post(new DeleteVideoEvent(item, false));
                    }
                }
                activity.adapter.taskItems = items;
                activity.adapter.notifyDataSetChanged();
                activity.inEditMode = false;
                activity.toggleEditMode();
                return;
            }
            default:
                return;
        }
    }

    /**
     * ActionClickListener2's ItemUpdateRunnable (kind 8), off the main thread: the episodes already
     * in the download list are marked, then the panel lists them, and a tap downloads one (w{53}
     * kind 2). It stands here until ItemUpdateRunnable can name DetailActivity.
     */
    static void showDownloads(DetailActivity activity, List<UrlEntity> episodes) {
        List<VideoTaskItem> tasks = VideoDownloadManager.getInstance().loadAllTasks();
        for (UrlEntity episode : episodes) {
            for (int i = 0; tasks != null && i < tasks.size(); i++) {
                if (episode.url.equals(tasks.get(i).url)) {
                    episode.isSelect = true;
                }
            }
        }
        activity.runOnUiThread(() -> {
            qo1 adapter = new qo1(activity, episodes);
            adapter.www = new wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(activity, 2);
            activity.downloadAdapter = adapter;
            activity.binding.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.setLayoutManager(new GridLayoutManager(activity, 4));
            activity.binding.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.setAdapter(adapter);
        });
    }
}
