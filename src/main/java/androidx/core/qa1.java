package androidx.core;

import android.content.DialogInterface;

import com.lanlato.permissionhelper.PermissionFragment;

/**
 * The negative button of the permission dialogs: the request counts as refused.
 */
public class qa1 implements DialogInterface.OnClickListener {
    public final PermissionFragment fragment;

    public qa1(PermissionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        fragment.notifyPermissionResult(false);
    }
}
