package androidx.core;

/**
 * The cache's file-name helper under the name SegmentInfo calls it by; ProxyCacheUtils holds the local proxy's
 * other helpers (close and md5).
 */
public final class IoUtils {
    /**
     * The extension of a segment's file name from its last '.', such as ".ts" ("" when it has
     * none): a segment file is named by its index plus this, the form ProxyCacheTask reads back
     * ("7.ts", "init_seg_7.mp4").
     */
    public static String encodeFileName(String name) {
        int dot = name.lastIndexOf('.');
        return dot < 0 ? "" : name.substring(dot);
    }
}
