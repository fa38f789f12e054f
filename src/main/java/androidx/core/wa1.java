/*
 * Handles the negative button and cancelling the dialog the same way: each tells the fragment that
 * the install may not proceed, so either way of refusing reaches the fragment.
 */
package androidx.core;

import android.content.DialogInterface;

import com.lanlato.permissionhelper.PermissionFragment;

/**
 * Refusing the install-permission dialog, by its negative button or by cancelling it.
 */
public class wa1 implements DialogInterface.OnClickListener, DialogInterface.OnCancelListener {
    public final PermissionFragment fragment;

    public wa1(PermissionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        fragment.proceedInstall(false);
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        fragment.proceedInstall(false);
    }
}
