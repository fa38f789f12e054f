/*
 * A single Runnable whose kind picks one of four jobs on two paired objects. The jobs are: writing
 * a track to a local m3u8 file, telling a renderer listener that a decoder was released, giving a
 * task item to the first downloading row of MyDownloadActivity, and removing url matches from a
 * downloading list before showing either the list or an empty message. Each kind must be paired
 * with the argument types its case casts to, or run throws ClassCastException.
 */
package androidx.core;

import android.text.TextUtils;

import com.lanlato.downloader.model.VideoTaskItem;
import com.velratix.video.model.MyDownloadBean;
import com.velratix.video.ui.activity.MyDownloadActivity;

import java.io.File;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import kanju.movie.video.tv.film.zhuiju.R;

public final class TaskRunnable5 implements Runnable {
    /**
     * 0, 1 and 2 select their own cases; any other value runs the downloading-fragment case.
     */
    public final int kind;
    public final Object first;
    public final Object second;

    public TaskRunnable5(Object f1, Object f2, int kind) {
        this.kind = kind;
        this.first = f1;
        this.second = f2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = 0;
        switch (this.kind) {
            case 0:
                MediaTrack configManager = (MediaTrack) this.first;
                s92 manifestItem = (s92) this.second;
                // Throws NullPointerException right away when first is null.
                Objects.requireNonNull(configManager);
                // Writes the playlist to "<md5>_local.m3u8" in the cache dir, e.g. "ep1" gives
                // "ep1_local.m3u8"; write failures are printed and dropped.
                File file = new File(manifestItem.wwwwwwwwwwwwwwwwww, manifestItem.wwwwwwwwwwwwwwwww + "_local.m3u8");
                try {
                    EdgeTreatment.write(file, configManager);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            case 1:
                RendererEventListener.EventDispatcher eventDispatcher = (RendererEventListener.EventDispatcher) this.first;
                String str = (String) this.second;
                RendererEventListener rendererEventListener = eventDispatcher.listener;
                int i2 = com.google.android.exoplayer2.util.Util.SDK_INT;
                // Forwards the released decoder's name to the dispatcher's listener.
                rendererEventListener.onDecoderReleased(str);
                return;
            case 2:
                MyDownloadActivity myDownloadActivity = (MyDownloadActivity) this.first;
                VideoTaskItem videoTaskItem = (VideoTaskItem) this.second;
                List<MyDownloadBean> items = myDownloadActivity.adapter.items;
                while (i < items.size()) {
                    MyDownloadBean myDownloadBean = items.get(i);
                    // Only the first downloading row gets the item. For example, rows [done,
                    // downloading, downloading] update only index 1, and the same list is then
                    // handed back to the adapter.
                    if (myDownloadBean != null && myDownloadBean.isDownloading) {
                        myDownloadBean.item = videoTaskItem;
                        myDownloadActivity.adapter.setItems(items);
                        return;
                    }
                    i++;
                }
                // If no row is downloading, the adapter is left untouched.
                return;
            default:
                DownloadingFragment downloadingFragment = (DownloadingFragment) this.first;
                VideoTaskItem videoTaskItem2 = (VideoTaskItem) this.second;
                List<VideoTaskItem> list = downloadingFragment.adapter.getItems();
                // A null list means nothing changes, not even the empty view.
                if (list != null) {
                    // Iterator.remove drops entries during the scan without a
                    // ConcurrentModificationException. If getItems returns the adapter's own list,
                    // that list is changed in place.
                    Iterator<VideoTaskItem> it = list.iterator();
                    while (it.hasNext()) {
                        VideoTaskItem next = it.next();
                        // An entry is removed only when it is non-null, has a non-empty url, and
                        // that url equals the given item's url. For example, two entries with url
                        // "a" and target "a" are both removed.
                        if (!(next == null || TextUtils.isEmpty(next.url) || !next.url.equals(videoTaskItem2.url))) {
                            it.remove();
                        }
                    }
                    // When nothing is left, the adapter's items become null and the empty view
                    // shows the nodata string. Otherwise the empty view is hidden and the trimmed
                    // list is set back.
                    if (list.isEmpty()) {
                        downloadingFragment.adapter.items = null;
                        downloadingFragment.adapter.notifyDataSetChanged();
                        downloadingFragment.binding.emptyView.showError(0, downloadingFragment.getString(R.string.nodata));
                        return;
                    }
                    downloadingFragment.binding.emptyView.hideAll();
                    downloadingFragment.adapter.items = list;
                    downloadingFragment.adapter.notifyDataSetChanged();
                    return;
                }
                return;
        }
    }
}
