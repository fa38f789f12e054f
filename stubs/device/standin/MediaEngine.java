package standin;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.util.Map;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/**
 * Stand-in for the device's media engine, which Robolectric lacks: its MediaPlayer plays only the
 * media it is given. This MediaPlayer shadow reads the source that the player is handed and gives it
 * to Robolectric's player (ShadowMediaPlayer.addMediaInfo) before that player takes the source: an
 * HLS playlist (m3u8) is as long as its segments' EXTINF durations add up to; any other source, a
 * file or content URI among them, is taken as it is, at Robolectric's default length. A source that
 * can't be read fails as setDataSource does on a device. The start names it in @Config(shadows).
 */
@Implements(MediaPlayer.class)
public class MediaEngine extends ShadowMediaPlayer {

    @Override
    @Implementation
    protected void setDataSource(Context context, Uri uri, Map<String, String> headers) throws IOException {
        addMediaInfo(DataSource.toDataSource(context, uri, headers), read(context, uri, headers));
        super.setDataSource(context, uri, headers);
    }

    /** The media of a source: its playlist's length for an m3u8, else the default. */
    static MediaInfo read(Context context, Uri uri, Map<String, String> headers) throws IOException {
        String text;
        try (InputStream in = open(context, uri, headers)) {
            text = new String(in.readNBytes(1 << 20), StandardCharsets.UTF_8);
        }
        if (!text.startsWith("#EXTM3U")) {
            return new MediaInfo();
        }
        double seconds = 0;
        for (String line : text.split("\n")) {
            if (line.startsWith("#EXTINF:")) {
                seconds += Double.parseDouble(line.substring(8).split(",")[0].trim());
            }
        }
        return new MediaInfo((int) Math.round(seconds * 1000), 0);
    }

    private static InputStream open(Context context, Uri uri, Map<String, String> headers) throws IOException {
        if (!"http".equals(uri.getScheme()) && !"https".equals(uri.getScheme())) {
            return context.getContentResolver().openInputStream(uri);
        }
        URLConnection connection = new URL(uri.toString()).openConnection();
        if (headers != null) {
            headers.forEach(connection::setRequestProperty);
        }
        return connection.getInputStream();
    }
}
