/*
 * Single shared click listener; its onClick only reads BookmarksActivity.DEFAULT_SORT into a
 * local, and the class keeps no state.
 */
package androidx.core;

import android.view.View;

import com.velratix.video.ui.activity.BookmarksActivity;

public final class BookmarksClickListener implements View.OnClickListener {
    public static final BookmarksClickListener INSTANCE = new BookmarksClickListener();

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int mode = BookmarksActivity.DEFAULT_SORT;
    }
}
