package tv.danmaku.ijk.media.player;

/**
 * Stand-in for ijkplayer's timed text (a subtitle line); the MediaPlayer it hands on to reports
 * none.
 */
public final class IjkTimedText {
    public final String text;

    public IjkTimedText(String text) {
        this.text = text;
    }
}
