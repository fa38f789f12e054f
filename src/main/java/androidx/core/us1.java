/*
 * Shows a single-choice dialog of playback speeds, built from the parallel SPEEDS and LABELS
 * arrays, with the entry equal to the given speed string checked. Picking an entry saves its speed
 * string under "last_play_speed" in the "app" preferences, passes it to the listener if there is
 * one, and then dismisses the dialog.
 */
package androidx.core;

import android.app.AlertDialog;
import android.content.Context;

import cn.dorrivio.av.R;

/**
 * 倍速选择: lists the speeds with the current one checked; the chosen one is saved as
 * "last_play_speed" for the next player and handed to the listener.
 */
public final class us1 {
    /**
     * SPEEDS and LABELS are matched by index, so a new speed needs an entry at the same position
     * in both arrays, or the label shown and the value saved disagree.
     */
    public static final String[] SPEEDS = {"0.75", "1.0", "1.25", "1.5", "1.75", "2.0", "3.0", "4.0"};
    private static final int[] LABELS = {R.string.av_speed_0_75, R.string.av_speed_1_0, R.string.av_speed_1_25,
            R.string.av_speed_1_5, R.string.av_speed_1_75, R.string.av_speed_2_0, R.string.av_speed_3_0,
            R.string.av_speed_4_0};
    public final Context w;
    public final String ww;
    public final h81 www;
    public AlertDialog dialog;

    public us1(Context context, String speed, h81 listener) {
        this.w = context;
        this.ww = speed;
        this.www = listener;
    }

    public void show() {
        String[] labels = new String[LABELS.length];
        // -1 leaves no item checked, for example when the current speed is "1" rather than "1.0",
        // because matching is exact string equality.
        int checked = -1;
        for (int i = 0; i < LABELS.length; i++) {
            labels[i] = w.getString(LABELS[i]);
            if (SPEEDS[i].equals(ww)) {
                checked = i;
            }
        }
        dialog = new AlertDialog.Builder(w)
                .setTitle(R.string.av_speed_title)
                .setSingleChoiceItems(labels, checked, (d, which) -> {
                    w.getSharedPreferences("app", Context.MODE_PRIVATE).edit()
                            .putString("last_play_speed", SPEEDS[which]).apply();
                    if (www != null) {
                        www.w(SPEEDS[which]);
                    }
                    d.dismiss();
                })
                .create();
        dialog.show();
    }
}
