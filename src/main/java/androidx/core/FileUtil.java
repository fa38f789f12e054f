package androidx.core;

import android.content.Context;

import java.io.File;

/**
 * File helpers of the downloader.
 */
public final class FileUtil {
    /** Deletes a file, or a directory with everything in it; null is ignored. */
    public static void delete(File file) {
        if (file == null) {
            return;
        }
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child);
            }
        }
        file.delete();
    }

    /** The app's external cache directory, or its internal one when there is none. */
    public static File getCacheDir(Context context) {
        File dir = context.getExternalCacheDir();
        if (dir == null) {
            dir = context.getCacheDir();
        }
        dir.mkdirs();
        return dir;
    }

    /** Creates the directory if needed and returns its path. */
    public static String ensureDirectory(String path) {
        new File(path).mkdirs();
        return path;
    }
}
