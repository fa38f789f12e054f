package androidx.core;

import com.velratix.video.ui.activity.BookmarksActivity;
import com.velratix.video.ui.activity.DetailActivity;

/**
 * A tap on a bookmark opens its film's detail page.
 */
public final class d9 implements IndexedCallback {
    public final BookmarksActivity w;

    public d9(BookmarksActivity activity) {
        this.w = activity;
    }

    @Override
    public void onItem(Object item, int position) {
        DetailActivity.start(w, ((BookmarkBean) item).id);
    }
}
