package com.lanlato.downloader;

import android.content.Context;

import androidx.core._____________________;

public class VideoDownloadConfig {

    /** The private directory (MyApp: the app's Download/bp): m3u8 segments, plain files when cacheEnabled is off. */
    public String saveDirectory;

    /** The album directory (MyApp: Download/kanju_Album): saved files when cacheEnabled is on. */
    public String installDirectory;

    public String defUserAgent;

    public Context context;

    public boolean autoStart;

    /** When set, tasks are stored in video_download_info. */
    public boolean wifiOnly;

    /** When set, saved files go to installDirectory (the Downloads collection from API 29). */
    public boolean cacheEnabled;

    public boolean notificationEnabled;

    public boolean debugEnabled;

    /** When set, m3u8 segments are decrypted as they arrive (nothing sets it). */
    public boolean useTempFiles;

    public int threadCount;

    public int maxTaskCount;

    /** Seconds, as are readTimeout. */
    public int connectTimeout;

    public int readTimeout;

    public static class Builder {

        public VideoDownloadConfig downloadConfig = new VideoDownloadConfig();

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
