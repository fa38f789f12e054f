package com.velratix.video.model;

import java.util.HashMap;
import java.util.List;

/** Media found on a web page: title, cover, duration and the links of each quality. */
public class DownloadEntity {
    public String title;
    public String cover;
    public String duration;
    public List<Album> links;

    public static class Album {
        public String url;
        public String quality;
        public HashMap<String, String> header;
    }
}
