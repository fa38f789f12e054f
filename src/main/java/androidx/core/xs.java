package androidx.core;

import android.view.View;

import com.velratix.video.ui.activity.DetailActivity;

import kanju.movie.video.tv.film.zhuiju.R;

/**
 * Merged click listener: kind picks the target's type and the action. 0: DetailActivity's info
 * icon beside the player-mode switch tells what the switch does.
 */
public final class xs implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public xs(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0:
                AppUtils.showToast(((DetailActivity) target).getString(R.string.player_model_desc));
                return;
        }
    }
}
