package com.velratix.video.model;

import java.util.List;

/**
 * A film: list entries carry the summary fields, the detail also its play sources (url).
 * nativeItemType is local: 1 marks a header row in the lists.
 */
public class VideoInfoEntity {
    public int id;
    public String name;
    public int year;
    public String area;
    public String class_a;
    public String actor;
    public String director;
    public String content;
    public String score;
    public String latest;
    public String pic;
    public List<UrlDTO> url;
    public int nativeItemType;

    /** A play source: its name and episodes. */
    public static class UrlDTO {
        public String name;
        public List<UrlEntity> list;
    }
}
