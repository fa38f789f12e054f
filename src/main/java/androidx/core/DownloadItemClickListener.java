/*
 * Opens one of two screens when a download row is clicked: an in-progress entry goes to
 * DownloadingActivity with no extras, and a finished entry goes to DownloadDoneActivity with its
 * VideoTaskItem group under "list" and its title under "title".
 */
package androidx.core;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.lanlato.downloader.model.VideoTaskItem;
import com.velratix.video.model.MyDownloadBean;
import com.velratix.video.ui.activity.DownloadDoneActivity;
import com.velratix.video.ui.activity.DownloadingActivity;

import java.util.ArrayList;

/**
 * Keeps the bean bound to the row and the holder whose adapter context launches the activity.
 */
public class DownloadItemClickListener implements View.OnClickListener {
    public final MyDownloadBean bean;
    public final DownloadListAdapter.DownloadViewHolder holder;

    public DownloadItemClickListener(DownloadListAdapter.DownloadViewHolder holder, MyDownloadBean bean) {
        this.holder = holder;
        this.bean = bean;
    }

    @Override
    public void onClick(View view) {
        MyDownloadBean myDownloadBean = this.bean;
        // isDownloading alone decides the branch; group and title are read only for finished
        // entries.
        if (myDownloadBean.isDownloading) {
            DownloadListAdapter myDownloadAdapter = this.holder.adapter;
            int marker = DownloadingActivity.DEFAULT_STATE;
            myDownloadAdapter.context.startActivity(new Intent(myDownloadAdapter.context, DownloadingActivity.class));
            return;
        }
        DownloadListAdapter myDownloadAdapter2 = this.holder.adapter;
        Context context = myDownloadAdapter2.context;
        ArrayList<VideoTaskItem> group = myDownloadBean.group;
        String title = myDownloadBean.title;
        int marker = DownloadDoneActivity.DEFAULT_MODE;
        Intent intent = new Intent(context, DownloadDoneActivity.class);
        intent.putParcelableArrayListExtra("list", group);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }
}
