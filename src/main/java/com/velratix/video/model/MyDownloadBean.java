package com.velratix.video.model;

import com.lanlato.downloader.model.VideoTaskItem;

import java.util.ArrayList;

/**
 * A row of the downloads overview: a title row, the running download (item), or a finished group
 * (its tasks, count, size and icon).
 */
public class MyDownloadBean {
    public boolean isTitle;
    public boolean isDownloading;
    public String title;
    public VideoTaskItem item;
    public ArrayList<VideoTaskItem> group;
    public int count;
    public long size;
    public String icon;
}
