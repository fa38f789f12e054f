package com.lanlato.update.model;

/**
 * Update info from the server: the package id, its newest version code and the highest version code
 * that must update, and the notes of the newest version. time is when the app stored it (the
 * "app_update_info" preference).
 */
public class UpdateModel {
    public String id;
    public int versioncode;
    public int force_version;
    public String content;
    public long time;
}
