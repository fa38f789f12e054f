package androidx.core;

import android.view.View;

/**
 * DetailActivity's score area takes its own taps, so they reach no view beneath it.
 */
public final class zs implements View.OnClickListener {
    public static final zs w = new zs();

    @Override
    public void onClick(View view) {
    }
}
