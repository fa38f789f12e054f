package com.velratix.video.model;

/**
 * The app config from the server, kept in MyApp.appConfig. verify == 1 together with versioncode
 * equal to the installed version code is the review switch.
 */
public class AppConfigModel {
    public int verify;
    public int versioncode;
}
