package androidx.core;

import android.content.Intent;
import android.view.View;

import com.velratix.video.ui.activity.DetailActivity;
import com.velratix.video.ui.activity.DownloadDoneActivity;

/**
 * DownloadDoneActivity's case of ActionClickListener (type 4, edit), used under this name while
 * ActionClickListener waits on the screens of its other cases. Kind 3: DetailActivity's share
 * (ActionClickListener case 3).
 */
public final class xv1 implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public xv1(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 3:
                DetailActivity detailActivity = (DetailActivity) target;
                // The store link is always shared; the title sentence is put in front of it only
                // when video info has loaded.
                String str = " https://play.google.com/store/apps/details?id=" + detailActivity.getPackageName();
                if (detailActivity.videoInfo != null) {
                    str = "我正在看【" + detailActivity.videoInfo.name + "】，一起来看吧！" + str;
                }
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
                intent.putExtra(Intent.EXTRA_TEXT, str);
                detailActivity.startActivity(Intent.createChooser(intent, ""));
                return;
            case 4: {
                DownloadDoneActivity activity = (DownloadDoneActivity) target;
                // The flag is flipped before toggleEditMode runs, so that call sees the new mode.
                activity.inEditMode = !activity.inEditMode;
                activity.toggleEditMode();
                return;
            }
            default:
                return;
        }
    }
}
