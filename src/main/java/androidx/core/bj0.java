package androidx.core;

/**
 * Hears what the proxy's parse (VideoInfoParseManager) found out about a video.
 */
public interface bj0 {
    /** The M3U8 could not be read. */
    public void ww(VideoInfoParseException error, s92 item);

    /** The video's type could not be found out. */
    public void wwwww(VideoInfoParseException error, s92 item);

    /** The video is not an M3U8. */
    public void wwwwwwwww(s92 item);

    /** The M3U8 was read. */
    public void wwwwwwwwwww(MediaTrack m3u8, s92 item);
}
