package androidx.core;

import android.content.Context;

import com.yc.kernel.impl.ijk.IjkVideoPlayer;

import java.util.Map;

/**
 * The kernel factory MyApp puts into the player config: it plays through IjkVideoPlayer.
 */
public class b0 extends MediaPlayerFactory {
    @Override
    public x60 createPlayer(Context context) {
        return new IjkVideoPlayer(context);
    }

    /**
     * The value of key in headers, or "UNKNOWN" when there are no headers or no such value.
     */
    public static String wwwwwwwwwwwwwwwwwwwwww(Map<String, String> headers, String key) {
        String value = headers == null ? null : headers.get(key);
        return value == null ? "UNKNOWN" : value;
    }
}
