package androidx.core;

import com.velratix.video.model.UrlEntity;
import com.velratix.video.ui.activity.DetailActivity;

import java.util.List;

/**
 * What the detail page's player controller asks of the page.
 */
public final class it implements gk {
    public final DetailActivity w;

    public it(DetailActivity activity) {
        this.w = activity;
    }

    /** Shares the film, as the page's share button does. */
    @Override
    public void w() {
        new ActionClickListener(w, 3).onClick(null);
    }

    @Override
    public void ww(long position) {
        w.binding.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.seekTo(position);
    }

    /** The next source; past the last one selectSource goes back to the first. */
    @Override
    public void www() {
        w.selectSource(w.currentSourceIndex + 1);
    }

    /** Plays the URL again straight from its server; playUrl lets the next one use the proxy again. */
    @Override
    public void wwww() {
        w.proxyAvailable = false;
        w.playUrl(w.currentUrl);
    }

    @Override
    public void next() {
        if (w.videoInfo == null || w.videoInfo.url == null || w.currentSourceIndex >= w.videoInfo.url.size()) {
            return;
        }
        List<UrlEntity> episodes = w.videoInfo.url.get(w.currentSourceIndex).list;
        if (episodes != null && w.currentEpisodeIndex + 1 < episodes.size()) {
            w.selectEpisode(w.currentEpisodeIndex + 1);
        }
    }
}
