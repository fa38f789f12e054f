package com.velratix.video.model;

import java.util.List;

/** A page of films of the filter browser (/video/list). */
public class FilmModel {
    public List<VideoInfoEntity> list;
}
