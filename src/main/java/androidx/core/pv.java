package androidx.core;

import android.view.View;

import com.velratix.video.ui.activity.DownloadingActivity;

/** DownloadingActivity's select all: ticks every row, or clears them all when all are ticked. */
public final class pv implements View.OnClickListener {
    public final DownloadingActivity activity;

    public pv(DownloadingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.allSelected = !activity.allSelected;
        activity.adapter.setAllSelected(activity.allSelected);
        activity.binding.tvSelect.setText(activity.allSelected ? "取消全选" : "全选");
        DownloadingActivity.updateDeleteButton(activity);
    }
}
