package com.velratix.video.model;

/**
 * Scripts for one web host, injected into its pages; cached by host in the "app" preferences with
 * createTime. network marks rules that must be fetched again each time.
 */
public class RulesModel {
    public String host;
    public String js;
    public String curl_callback;
    public boolean network;
    public long createTime;
}
