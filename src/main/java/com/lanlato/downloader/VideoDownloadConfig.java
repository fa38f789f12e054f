package com.lanlato.downloader;

import android.content.Context;

import androidx.core._____________________;

public class VideoDownloadConfig {

    public String savePath;

    public String urlRewriterContent;

    public String userAgent;

    public Context context;

    public boolean autoStart;

    public boolean wifiOnly;

    public boolean cacheEnabled;

    public boolean notificationEnabled;

    public boolean debugEnabled;

    public int threadCount;

    public int maxTaskCount;

    public int connectTimeout;

    public int readTimeout;

    public static class Builder {

        public VideoDownloadConfig config = new VideoDownloadConfig();

        public Builder(Context context) {
            // A null context is rejected at once instead of failing later.
            if (context == null) {
                throw new RuntimeException("Global application context set error");
            }
            // The application context is stored, not the given one, so no Activity is held by this
            // reference.
            _____________________.wwwwwwwwwwwww = context.getApplicationContext();
        }

    }

}
