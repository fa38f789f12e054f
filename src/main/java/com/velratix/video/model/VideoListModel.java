package com.velratix.video.model;

import java.util.List;

/** A page of films: search hits and rank lists. */
public class VideoListModel {
    public List<VideoInfoEntity> list;
}
