package com.lanlato.downloader.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.core.Md5Utils;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * One download task: its url, what the lists show, its progress and state, and where its files
 * are. The fields named like the columns of video_download_info are stored by
 * VideoDownloadDatabaseHelper. taskState: -1 queued, 1 starting, 3 downloading, 5 done, 6 failed,
 * 7 paused (2 and 9 are shown by the lists, but nothing sets them). Two items are equal when
 * their urls are.
 */
public class VideoTaskItem implements Cloneable, Parcelable {
    public String url;
    public String name;
    public String coverUrl;
    public String coverPath;
    public String groupId;
    public String mimeType;
    /** ".mp4", ".m3u8", ...: the extension of the saved file. */
    public String extension;
    public String fileName;
    /** The saved file. */
    public String filePath;
    /** The directory of the task's files (for m3u8 its segments and remote.m3u8). */
    public String saveDir;
    public String cacheDirName;
    public String sourceUrl;
    public String quality;
    public String key;
    public String extraInfo;
    public Map<String, String> headers = new HashMap<>();
    public Map<String, String> extras;
    public int taskState;
    /** 1 for a plain file, 2 for an m3u8 playlist, 0 while unknown. */
    public int videoType;
    public int cachedTs;
    public int totalTs;
    public int newFile;
    public int errorCode;
    public float percent;
    /** Bytes per second. */
    public float speed;
    public float progressStep;
    public long downloadSize;
    public long totalSize;
    public long downloadTime;
    public long videoLength;
    public long estimateSize;
    public long updateTime;
    public long lastUpdateTime;
    public long extraInfoTime;
    public boolean completed;
    public boolean privateFile;
    public boolean saved;
    public boolean selected;
    public boolean removed;
    public boolean isLocal;
    public boolean startNotified;
    public boolean downloadSucNotified;
    public boolean isSuccessHandled;
    public Exception error;

    public VideoTaskItem(String url) {
        this.url = url;
        // Every copy carries the url's hash, whether or not a task was ever made for it.
        this.key = Md5Utils.md5(url);
        this.downloadTime = System.currentTimeMillis();
    }

    /** A progress report arrives while the task downloads: a running task shows as downloading. */
    public void refreshState() {
        if (isRunning()) {
            taskState = 3;
        }
    }

    public boolean isM3u8() {
        return videoType == 2;
    }

    public boolean isFailed() {
        return taskState == 6;
    }

    public boolean isRunning() {
        return taskState == -1 || taskState == 1 || taskState == 2 || taskState == 3;
    }

    /** The speed as "1.5 MB/s". */
    public String getSpeedText() {
        return formatSize(speed) + "/s";
    }

    /** The percent with two decimals, as "42.50%". */
    public String getProgressText() {
        return String.format(Locale.US, "%.2f%%", percent);
    }

    public static String formatSize(double size) {
        String[] units = {"B", "KB", "MB", "GB"};
        int unit = 0;
        while (size >= 1024 && unit < units.length - 1) {
            size /= 1024;
            unit++;
        }
        return String.format(Locale.US, "%.1f %s", Math.max(size, 0), units[unit]);
    }

    @Override
    public VideoTaskItem clone() {
        try {
            return (VideoTaskItem) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof VideoTaskItem && TextUtils.equals(url, ((VideoTaskItem) obj).url);
    }

    @Override
    public int hashCode() {
        return url == null ? 0 : url.hashCode();
    }

    /** The done screen gets its group in an Intent: what it shows, plays and deletes goes along. */
    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(url);
        out.writeString(name);
        out.writeString(coverUrl);
        out.writeString(groupId);
        out.writeString(extension);
        out.writeString(fileName);
        out.writeString(filePath);
        out.writeString(saveDir);
        out.writeInt(taskState);
        out.writeInt(videoType);
        out.writeFloat(percent);
        out.writeLong(downloadSize);
        out.writeLong(totalSize);
        out.writeLong(downloadTime);
        out.writeInt(completed ? 1 : 0);
        out.writeInt(privateFile ? 1 : 0);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<VideoTaskItem> CREATOR = new Creator<VideoTaskItem>() {
        @Override
        public VideoTaskItem createFromParcel(Parcel in) {
            VideoTaskItem item = new VideoTaskItem(in.readString());
            item.name = in.readString();
            item.coverUrl = in.readString();
            item.groupId = in.readString();
            item.extension = in.readString();
            item.fileName = in.readString();
            item.filePath = in.readString();
            item.saveDir = in.readString();
            item.taskState = in.readInt();
            item.videoType = in.readInt();
            item.percent = in.readFloat();
            item.downloadSize = in.readLong();
            item.totalSize = in.readLong();
            item.downloadTime = in.readLong();
            item.completed = in.readInt() == 1;
            item.privateFile = in.readInt() == 1;
            return item;
        }

        @Override
        public VideoTaskItem[] newArray(int size) {
            return new VideoTaskItem[size];
        }
    };
}
