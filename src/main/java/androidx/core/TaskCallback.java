package androidx.core;

import android.view.View;

import com.lanlato.downloader.model.VideoTaskItem;

/**
 * Hears the rows of the download lists (DownloadingTaskAdapter, VideoTaskAdapter): a tap, a long
 * press, a tap on the row's action view, and a change of the ticked rows.
 */
public interface TaskCallback {
    void onItemClick(VideoTaskItem item, int position, boolean longClick);

    void onItemLongClick(VideoTaskItem item, int position);

    void onItemChildClick(VideoTaskItem item, View childView, int position);

    void onDataChanged();
}
