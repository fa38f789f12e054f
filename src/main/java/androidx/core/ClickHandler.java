/*
 * Handles clicks with one listener class: the int mode picks the action, and target is the object
 * that action works on. Each branch casts target to the type it needs. Mode 1 shows a view in a
 * DetailActivity's binding. Mode 2 flips a check box in a SettingsActivity. Every other mode opens
 * a delete confirmation dialog for a DownloadingFragment.
 */
package androidx.core;

import android.view.View;
import android.widget.CheckBox;

import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.ui.StyledPlayerControlView;
import com.velratix.video.ui.activity.DetailActivity;
import com.velratix.video.ui.activity.SettingsActivity;

import java.util.Objects;

import kanju.movie.video.tv.film.zhuiju.R;

public final class ClickHandler implements View.OnClickListener {
    public final int mode;
    public final Object target;

    /**
     * The target must be the type that the chosen mode casts to, or onClick throws
     * ClassCastException.
     */
    public ClickHandler(Object obj, int i) {
        this.mode = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        // Any mode other than 1 or 2 falls through to the default branch, which treats target as a
        // DownloadingFragment.
        switch (this.mode) {
            // Mode 0 was ExoPlayer UI's audio track adapter "auto" row click (private StyledPlayerControlView members); nothing here builds mode 0.
            case 1:
                ((DetailActivity) this.target).binding.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.setVisibility(View.VISIBLE);
                return;
            case 2:
                SettingsActivity settingsActivity = (SettingsActivity) this.target;
                // The box is found by this id twice: once to change it and once to read its
                // current state, so a checked box becomes unchecked and the reverse.
                int checkBoxId = com.velratix.video.R.id.cb;
                ((CheckBox) settingsActivity.findCachedView(checkBoxId))
                        .setChecked(!((CheckBox) settingsActivity.findCachedView(checkBoxId)).isChecked());
                return;
            default:
                DownloadingFragment downloadingFragment = (DownloadingFragment) this.target;
                // The dialog is attached to the fragment's host activity and confirms through a
                // DeleteConfirmListener that holds this fragment. Its message and confirm text
                // come from string resources and are set only after show().
                ConfirmDialog confirmDialog = new ConfirmDialog(downloadingFragment.getActivity(), new DeleteConfirmListener(downloadingFragment));
                confirmDialog.show();
                confirmDialog.setMessage(downloadingFragment.getString(R.string.confirm_delete));
                confirmDialog.setConfirmText(downloadingFragment.getString(R.string.delete));
                return;
        }
    }
}
