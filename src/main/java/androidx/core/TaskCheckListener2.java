/*
 * Copies every checked-state change of a compound button into the selected flag of the one
 * VideoTaskItem given at construction, so the item's selection follows the button.
 */
package androidx.core;

import android.widget.CompoundButton;

import com.lanlato.downloader.model.VideoTaskItem;

public class TaskCheckListener2 implements CompoundButton.OnCheckedChangeListener {
    public final VideoTaskItem task;

    public TaskCheckListener2(DownloadingAdapter.ItemViewHolder holder, VideoTaskItem target) {
        this.task = target;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
            this.task.selected = isChecked;
    }
}
