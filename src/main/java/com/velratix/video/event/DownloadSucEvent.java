package com.velratix.video.event;

import com.lanlato.downloader.model.VideoTaskItem;

/** A download finished (posted by the downloading screen for the my-downloads screen). */
public class DownloadSucEvent {
    public VideoTaskItem item;

    public DownloadSucEvent(VideoTaskItem item) {
        this.item = item;
    }
}
