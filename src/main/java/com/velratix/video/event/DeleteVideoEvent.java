package com.velratix.video.event;

import com.lanlato.downloader.model.VideoTaskItem;

/** A download was deleted; deleteDownloading tells that it was still downloading. */
public class DeleteVideoEvent {
    public VideoTaskItem item;
    public boolean deleteDownloading;

    public DeleteVideoEvent(VideoTaskItem item, boolean deleteDownloading) {
        this.item = item;
        this.deleteDownloading = deleteDownloading;
    }
}
