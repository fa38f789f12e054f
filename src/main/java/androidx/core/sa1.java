package androidx.core;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import com.lanlato.permissionhelper.PermissionFragment;

/**
 * The confirm button of the "permission refused for good" dialog: opens this app's settings page;
 * coming back (request 4098) checks the permissions again.
 */
public class sa1 implements DialogInterface.OnClickListener {
    public final PermissionFragment fragment;
    public final Activity activity;

    public sa1(PermissionFragment fragment, Activity activity) {
        this.fragment = fragment;
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + activity.getPackageName()));
        fragment.startActivityForResult(intent, 4098);
    }
}
