/*
 * Opens the search screen on a tap.
 */
package androidx.core;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

/** Home's search button: opens the search screen. */
public final class SearchClickListener implements View.OnClickListener {
    public final Fragment fragment;
    public final int kind;

    public SearchClickListener(Fragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // The activity is named by a string against the fragment's context, and requireContext
        // throws IllegalStateException if the fragment is detached when tapped.
        fragment.startActivity(new Intent().setClassName(fragment.requireContext(),
                "com.velratix.video.ui.activity.SearchActivity"));
    }
}
