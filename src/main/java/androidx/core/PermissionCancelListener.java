/*
 * Treats a cancelled dialog as a refusal: each cancel calls notifyPermissionResult(false) on the
 * fragment given at construction, so the fragment sees a cancel as a false result.
 */
package androidx.core;

import android.content.DialogInterface;

import com.lanlato.permissionhelper.PermissionFragment;

public class PermissionCancelListener implements DialogInterface.OnCancelListener {
    public final PermissionFragment permissionFragment;

    public PermissionCancelListener(PermissionFragment permissionFragment) {
        this.permissionFragment = permissionFragment;
    }

    @Override
    public void onCancel(DialogInterface dialogInterface) {
        this.permissionFragment.notifyPermissionResult(false);
    }
}
