package androidx.core;

import androidx.recyclerview.widget.GridLayoutManager;

import com.google.android.exoplayer2.decoder.DecoderCounters;
import com.lanlato.downloader.model.VideoTaskItem;
import com.velratix.video.model.UrlEntity;
import com.velratix.video.ui.activity.DetailActivity;

import java.util.List;

/**
 * Merged runnable: kind picks the task, and first and second must be the types that case casts
 * to. Kind 6 is RendererEventListener.EventDispatcher's "video disabled" report. Kind 8 (the
 * detail page's download button, ActionClickListener2 case 4, off the main thread): the episodes
 * already in the download list are marked, then the panel lists them, and a tap downloads one
 * (w{53} kind 2).
 */
public final class ItemUpdateRunnable implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    public ItemUpdateRunnable(Object first, Object second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 6:
                ((RendererEventListener.EventDispatcher) this.first).listener.onVideoDisabled((DecoderCounters) this.second);
                return;
            case 8: {
                DetailActivity activity = (DetailActivity) this.first;
                List<UrlEntity> episodes = (List<UrlEntity>) this.second;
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
                return;
            }
            default:
                return;
        }
    }
}
