package com.velratix.video.model;

import java.util.List;

/** Recommendations of a home tab: named groups of films. */
public class MoviesRecommendModel {
    public List<Vod> list;

    public static class Vod {
        public String name;
        public List<VideoInfoEntity> list;
    }
}
