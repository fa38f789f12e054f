package androidx.core;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.lanlato.downloader.model.VideoTaskItem;
import com.velratix.video.model.UrlEntity;
import com.velratix.video.model.VideoInfoEntity;
import com.velratix.video.ui.activity.DetailActivity;

import java.util.List;

/**
 * DetailActivity's case of ActionClickListener2 (kind 4, the download button), which the page
 * uses under this name while ActionClickListener2 waits on the other screens of its cases: the
 * download panel opens and lists the current source's episodes.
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
