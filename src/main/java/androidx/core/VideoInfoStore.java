/*
 * Static helpers for a cache directory: deleting stale files, totalling sizes, and serializing an
 * object to video.info.
 */
package androidx.core;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;

public class VideoInfoStore {
    public static final Object writeLock = new Object();

    /**
     * Only direct children that are files count; age is the absolute difference from now, so
     * timestamps in the future also qualify, and the first failed delete throws and stops the
     * scan.
     */
    public static void deleteOlderThan(File file, long maxAge) throws IOException {
        if (file.exists()) {
            File[] listFiles = file.listFiles();
            if (listFiles == null) {
                return;
            }
            for (File child : listFiles) {
                long lastModified = child.lastModified();
                if (Math.abs(System.currentTimeMillis() - lastModified) > maxAge && child.isFile() && child.exists() && !child.delete()) {
                    throw new IOException(String.format("File %s cannot be deleted", child.getAbsolutePath()));
                }
            }
        }
    }

    /**
     * Recurses into subdirectories; a listing that fails counts as 0.
     */
    public static long directorySize(File file) {
        if (!file.isDirectory()) {
            return file.length();
        }
        long total = 0;
        File[] listFiles = file.listFiles();
        if (listFiles == null) {
            return 0;
        }
        for (File child : listFiles) {
            total += directorySize(child);
        }
        return total;
    }

    public static void saveVideoInfo(s92 manifestItem, File file) {
        File infoFile = new File(file, "video.info");
        ObjectOutputStream objectOutputStream = null;
        try {
            // Saves are serialized through the shared lock; any exception is dropped, and the
            // stream is closed in finally.
            synchronized (writeLock) {
                objectOutputStream = new ObjectOutputStream(new FileOutputStream(infoFile));
                objectOutputStream.writeObject(manifestItem);
            }
        } catch (Exception e) {
            e.getMessage();
        } finally {
            ProxyCacheUtils.close(objectOutputStream);
        }
    }
}
