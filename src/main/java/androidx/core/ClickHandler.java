package androidx.core;

import android.view.View;
import android.widget.CheckBox;

import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.ui.StyledPlayerControlView;
import com.velratix.video.ui.activity.DetailActivity;
import com.velratix.video.ui.activity.SettingsActivity;

import java.util.Objects;

import kanju.movie.video.tv.film.zhuiju.R;

/**
 * One listener for several screens: mode picks the action and the type that target is cast to, so
 * a mismatch throws ClassCastException.
 */
public final class ClickHandler implements View.OnClickListener {
    public final int mode;
    public final Object target;

    public ClickHandler(Object obj, int i) {
        this.mode = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        StyledPlayerControlView.ww trackAdapter;
        DefaultTrackSelector.ParametersBuilder builder;
        // Mode 0 passes each index in the target's list to a builder from the selector, if there
        // is one, then sets entry 1 of the settings texts to the auto track label and calls
        // dismiss.
        switch (this.mode) {
            case 0:
                trackAdapter = (StyledPlayerControlView.ww) this.target;
                DefaultTrackSelector defaultTrackSelector = trackAdapter.this$0$.Wwwwwww;
                if (defaultTrackSelector != null) {
                    builder = defaultTrackSelector.wwww().ww();
                    for (int i = 0; i < trackAdapter.w.size(); i++) {
                        builder.wwwww(trackAdapter.w.get(i).intValue());
                    }
                    DefaultTrackSelector defaultTrackSelector2 = trackAdapter.this$0$.Wwwwwww;
                    // The field is read again; requireNonNull turns a null here into an immediate
                    // NullPointerException.
                    Objects.requireNonNull(defaultTrackSelector2);
                    defaultTrackSelector2.wwwwwwwww(builder);
                }
                StyledPlayerControlView styledPlayerControlView = trackAdapter.this$0$;
                StyledPlayerControlView.wwwwwwww settingsAdapter = styledPlayerControlView.Ww;
                settingsAdapter.ww[1] = styledPlayerControlView.getResources().getString(com.google.android.exoplayer2.ui.R.string.exo_track_selection_auto);
                trackAdapter.this$0$.Wwww.dismiss();
                return;
            // Value 0 is View.VISIBLE.
            case 1:
                ((DetailActivity) this.target).binding.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.setVisibility(0);
                return;
            case 2:
                SettingsActivity settingsActivity = (SettingsActivity) this.target;
                // Flips the cached checkbox to the opposite of its current state.
                int checkBoxId = com.velratix.video.R.id.cb;
                ((CheckBox) settingsActivity.findCachedView(checkBoxId))
                        .setChecked(!((CheckBox) settingsActivity.findCachedView(checkBoxId)).isChecked());
                return;
            // Every mode other than 0, 1 and 2 lands here and expects a DownloadingFragment; the
            // dialog is shown before its message and button text are set.
            default:
                DownloadingFragment downloadingFragment = (DownloadingFragment) this.target;
                ConfirmDialog confirmDialog = new ConfirmDialog(downloadingFragment.getActivity(), new DeleteConfirmListener(downloadingFragment));
                confirmDialog.show();
                confirmDialog.setMessage(downloadingFragment.getString(R.string.confirm_delete));
                confirmDialog.setConfirmText(downloadingFragment.getString(R.string.delete));
                return;
        }
    }
}
