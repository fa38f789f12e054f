package androidx.core;

import android.content.Context;
import android.widget.CompoundButton;

import com.velratix.video.ui.activity.DetailActivity;
import com.velratix.video.utils.MyApp;

/**
 * DetailActivity's player-mode switch: stores "player_model" in the "app" preferences, which
 * onCreate reads, and in the page's playerModel, which the next playUrl reads.
 */
public final class at implements CompoundButton.OnCheckedChangeListener {
    public final DetailActivity activity;

    public at(DetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean checked) {
        activity.playerModel = checked;
        MyApp.getContext().getSharedPreferences("app", Context.MODE_PRIVATE).edit()
                .putBoolean("player_model", checked).apply();
    }
}
