package androidx.core;

import android.view.View;

import com.velratix.video.ui.activity.DownloadDoneActivity;

/**
 * DownloadDoneActivity's case of ClickActionListener (action 2, select all), used under this name
 * while ClickActionListener waits on the screens of its other cases.
 */
public final class bw1 implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public bw1(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 2: {
                DownloadDoneActivity activity = (DownloadDoneActivity) target;
                // Select-all flips the adapter, allSelected and the label together.
                if (activity.allSelected) {
                    activity.adapter.selectAll(false);
                    activity.allSelected = false;
                    activity.binding.tvSelect.setText("全选");
                } else {
                    activity.adapter.selectAll(true);
                    activity.allSelected = true;
                    activity.binding.tvSelect.setText("取消全选");
                }
                // Runs last so the delete button reflects the new selection.
                activity.updateDeleteButton();
                return;
            }
            default:
                return;
        }
    }
}
