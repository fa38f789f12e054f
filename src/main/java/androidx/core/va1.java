package androidx.core;

import android.content.DialogInterface;

import com.lanlato.permissionhelper.PermissionFragment;

/**
 * The positive button of the install-permission dialog: opens the install settings.
 */
public class va1 implements DialogInterface.OnClickListener {
    public final PermissionFragment fragment;

    public va1(PermissionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        fragment.openInstallSettings();
    }
}
