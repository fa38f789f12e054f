package androidx.core;

import android.view.View;

import com.velratix.video.ui.activity.DetailActivity;
import com.velratix.video.ui.activity.HistoryActivity;

import kanju.movie.video.tv.film.zhuiju.R;

/**
 * Shared click listener; kind selects which screen action runs on target. Kind 1:
 * HistoryActivity's back. Kind 0: DetailActivity's info icon beside the play-source row tells what
 * the sources are for.
 */
public final class ws implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public ws(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0:
                AppUtils.showToast(((DetailActivity) target).getString(R.string.source_desc));
                return;
            case 1:
                ((HistoryActivity) target).finish();
                return;
            default:
                return;
        }
    }
}
