package com.velratix.video.event;

import com.lanlato.downloader.model.VideoTaskItem;

/** A download finished (posted by the downloading list for the finished list). */
public class DownloadSuccessEvent {
    public VideoTaskItem videoTaskItem;

    public DownloadSuccessEvent(VideoTaskItem videoTaskItem) {
        this.videoTaskItem = videoTaskItem;
    }
}
