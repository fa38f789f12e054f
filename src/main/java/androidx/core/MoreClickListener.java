/*
 * Click handler that opens MyDownloadActivity from the fragment, naming the activity by its class
 * string.
 */
package androidx.core;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

/** Home's download button (iv_home_download): opens my downloads. */
public final class MoreClickListener implements View.OnClickListener {
    public final Fragment fragment;
    public final int kind;

    public MoreClickListener(Fragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // requireContext throws IllegalStateException while the fragment is not attached; the kind
        // passed to the constructor plays no part here.
        fragment.startActivity(new Intent().setClassName(fragment.requireContext(),
                "com.velratix.video.ui.activity.MyDownloadActivity"));
    }
}
