/*
 * Dialog button listener that re-requests the fragment's stored permission list with request code
 * 4097, whichever button was pressed.
 */
package androidx.core;

import android.content.DialogInterface;

import com.lanlato.permissionhelper.PermissionFragment;

public class pa1 implements DialogInterface.OnClickListener {
    public final PermissionFragment fragment;

    public pa1(PermissionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        PermissionFragment permissionFragment = fragment;
        permissionFragment.requestPermissions(permissionFragment.requestPermissions, 4097);
    }
}
