package com.velratix.video.model;

/**
 * One episode of a play source: its play URL and label. isSelect and isLoading are local state of
 * the download list (queued, URL being resolved).
 */
public class UrlEntity {
    public String url;
    public String sort_desc;
    public boolean isSelect;
    public boolean isLoading;
}
