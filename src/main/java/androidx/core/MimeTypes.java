/*
 * Maps a media Content-Type to the file extension it gets, leading dot included, for twelve video,
 * audio and image types.
 */
package androidx.core;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The extension a downloaded file gets for its Content-Type.
 */
public final class MimeTypes {
    /**
     * The LinkedHashMap keeps the entries in the order they are put. Keys are exact lowercase
     * strings, so a type carrying parameters or other letter case finds nothing on get.
     */
    public static final Map<String, String> mimeToExtension = new LinkedHashMap<>();

    static {
        mimeToExtension.put("video/mp4", ".mp4");
        mimeToExtension.put("video/x-matroska", ".mkv");
        mimeToExtension.put("video/webm", ".webm");
        mimeToExtension.put("video/3gpp", ".3gp");
        mimeToExtension.put("video/quicktime", ".mov");
        mimeToExtension.put("video/x-flv", ".flv");
        mimeToExtension.put("video/x-msvideo", ".avi");
        mimeToExtension.put("video/mp2t", ".ts");
        mimeToExtension.put("audio/mpeg", ".mp3");
        mimeToExtension.put("image/jpeg", ".jpg");
        mimeToExtension.put("image/png", ".png");
        mimeToExtension.put("image/gif", ".gif");
    }
}
