/*
 * Click handler for the cancel button: it finishes SearchActivity, closing the search screen.
 */
package androidx.core;

import android.view.View;

import com.velratix.video.ui.activity.SearchActivity;

/** The cancel button: leaves the search screen. */
public final class mn1 implements View.OnClickListener {
    public final SearchActivity w;

    public mn1(SearchActivity activity) {
        this.w = activity;
    }

    @Override
    public void onClick(View view) {
        w.finish();
    }
}
