package com.velratix.video.model;

/**
 * The ad config from the server, kept in MyApp.adConfig: ad unit ids of the splash, detail,
 * change-episode and offline-play placements. An empty id means no ad there.
 */
public class AdConfigModel {
    public String splash_id;
    public String detail_id;
    public String change_id;
    public String offline_id;
}
