package androidx.core;

import android.media.MediaMetadataRetriever;

/** What a finished file holds, read from the file itself. */
public final class FileInfoUtil {
    /** The video's length in ms as text, or null when the file tells none. */
    public static String readInfo(String filePath) throws Exception {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(filePath);
            return retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
        } finally {
            retriever.release();
        }
    }
}
