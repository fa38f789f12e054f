package androidx.core;

import android.content.Intent;
import android.view.View;

import com.velratix.video.ui.activity.DetailActivity;

/**
 * DetailActivity's case of ActionClickListener (kind 3, the share button), which the page uses
 * under this name while ActionClickListener waits on the other screens of its cases.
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
        }
    }
}
