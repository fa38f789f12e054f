package com.velratix.video.event;

import com.lanlato.downloader.model.VideoTaskItem;

/** A download was started; the downloading list adds its row. */
public class StartDownloadEvent {
    public VideoTaskItem videoTaskItem;

    public StartDownloadEvent(VideoTaskItem videoTaskItem) {
        this.videoTaskItem = videoTaskItem;
    }
}
