package androidx.core;

import com.velratix.video.ui.activity.DetailActivity;

/**
 * Every second while the detail page's player buffers: after 15 s it goes on to the next source,
 * as ct does while loading. The page stops it once buffered.
 */
public final class dt extends ct {
    public dt(DetailActivity activity) {
        super(activity);
    }
}
