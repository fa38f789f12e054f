package androidx.core;

import android.content.ContentValues;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;

import com.lanlato.downloader.model.VideoTaskItem;

import java.io.Closeable;
import java.io.FileNotFoundException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

/**
 * Helpers of the download tasks: file names, the Downloads collection, closing, error codes.
 */
public final class DownloadUtils {
    public static final String DEFAULT_USER_AGENT = "Mozilla/5.0 (Linux; Android) AppleWebKit/537.36 (KHTML, like Gecko) Mobile Safari/537.36";

    /**
     * The MD5 of the item's url, then "_" and suffix when given, then (withExtension) the item's
     * extension or ".video" when it has none. Without extension it names the task's directory.
     */
    public static String buildFileName(VideoTaskItem item, String suffix, boolean withExtension) {
        String name = Md5Utils.md5(item.url);
        if (suffix != null) {
            name = name + "_" + suffix;
        }
        if (withExtension) {
            name = name + (TextUtils.isEmpty(item.extension) ? ".video" : item.extension);
        }
        return name;
    }

    /** Replaces each character that is not a letter, digit, '.', '-' or '_' with '_'. */
    public static String cleanName(String name) {
        return name.replaceAll("[^A-Za-z0-9._-]", "_");
    }

    /**
     * Inserts a file into the Downloads collection under directory/albumDirectory/ (API
     * 29+); null when the insert fails. A type without '/' is taken as a video extension.
     */
    public static Uri insertMediaUri(String directory, String fileName, String mimeType) {
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName);
        if (!TextUtils.isEmpty(mimeType)) {
            values.put(MediaStore.MediaColumns.MIME_TYPE, mimeType.contains("/") ? mimeType : "video/" + mimeType);
        }
        values.put(MediaStore.MediaColumns.RELATIVE_PATH, directory + "/" + VideoDownloadManager.getInstance().albumDirectory + "/");
        try {
            return VideoDownloadManager.getInstance().config.context.getContentResolver()
                    .insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, values);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static boolean isInvalidUrl(String url) {
        return TextUtils.isEmpty(url) || !(url.startsWith("http://") || url.startsWith("https://"));
    }

    /** How many ranges a file of this length is fetched in: one per started MiB, at most 4. */
    public static int getSegmentCount(long totalLength) {
        return (int) Math.min(4, totalLength / (1024 * 1024) + 1);
    }

    public static String userAgent() {
        String userAgent = VideoDownloadManager.getInstance().config.defUserAgent;
        return TextUtils.isEmpty(userAgent) ? DEFAULT_USER_AGENT : userAgent;
    }

    /** 1 no network or host, 2 timeout, 3 file not found, 4 anything else. */
    public static int getErrorCode(Exception e) {
        if (e instanceof UnknownHostException || e instanceof ConnectException) {
            return 1;
        }
        if (e instanceof SocketTimeoutException) {
            return 2;
        }
        if (e instanceof FileNotFoundException) {
            return 3;
        }
        return 4;
    }

    /** ProxyCacheUtils.close under the name the download engine calls. */
    public static void close(Closeable closeable) {
        ProxyCacheUtils.close(closeable);
    }

    public static void closeAll(Closeable... closeables) {
        for (Closeable closeable : closeables) {
            close(closeable);
        }
    }
}
