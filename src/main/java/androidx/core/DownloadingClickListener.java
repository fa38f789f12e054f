/*
 * Click handler that switches a DownloadingActivity between its edit and normal states.
 */
package androidx.core;

import android.view.View;

import com.velratix.video.ui.activity.DownloadingActivity;

public class DownloadingClickListener implements View.OnClickListener
{
    /**
     * The Activity.
     */
    public final DownloadingActivity activity;

    /**
     * Create an instance of the DownloadingClickListener.
     */
    public DownloadingClickListener(DownloadingActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View v)
    {
        // The flag flips before toggleEditMode is called, so that call already sees the new value.
        activity.editMode = !activity.editMode;
        activity.toggleEditMode();
    }
}
