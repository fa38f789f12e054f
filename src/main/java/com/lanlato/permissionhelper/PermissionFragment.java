/*
 * Runs runtime permission requests and the unknown-sources install check from a retained fragment,
 * showing optional dialogs styled by the shared config. checkAndRequest stores the message and
 * permissions and reports success at once if all are held; otherwise it shows a rationale dialog
 * or asks the system under request code 4097. onRequestPermissionsResult then reports the outcome
 * or, after a don't-ask-again refusal, shows a settings dialog. checkInstallPermission follows a
 * similar path for package installs, using request code 4099 for the settings screen. The context
 * field gates both flows: calls made before it is set are stored and replayed from onCreate.
 */
package com.lanlato.permissionhelper;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AlertDialog;
import androidx.core.pa1;
import androidx.core.qa1;
import androidx.core.sa1;
import androidx.core.va1;
import androidx.core.wa1;
import androidx.core.PermissionCancelListener;
import androidx.core.content.ContextCompat;
import androidx.core.content.PermissionChecker;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.Fragment;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

@RequiresApi(api = Build.VERSION_CODES.M)
public class PermissionFragment extends Fragment {

    public static final int NO_FLAG = 0x00;
    // 当前Fragment所持有的上下文对象
    public Context context;
    // 用来传递用户配置的权限请求对象
    public PermissionConfig config;
    // 权限请求需要弹出的dialog的提示内容
    public String requestMsg;
    // 权限请求时使用到的权限内容
    public String[] requestPermissions;
    // 上下文尚未就绪时，延后到onCreate再检查安装权限
    public boolean installPending;
    // 权限拒绝后的提示框对象
    public AlertDialog deniedDialog;
    // 权限被禁用后的提示框
    public AlertDialog settingsDialog;
    // 安装未知来源应用权限的提示框
    public AlertDialog installDialog;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Retaining the instance means these fields, including the cached dialogs, survive a
        // rotation instead of being rebuilt.
        setRetainInstance(true);
        context = getActivity();

        // After recreation from saved state, the message and permissions written in
        // onSaveInstanceState are read back; config is not saved, so it stays null until it is set
        // again.
        if (savedInstanceState != null) {
            requestMsg = savedInstanceState.getString("requestMsg");
            requestPermissions = savedInstanceState.getStringArray("requestPermissions");
        }

        // A non-null message means a request was restored or checkAndRequest ran before a context
        // existed, so the request is run again now that the context is set.
        if (requestMsg != null) {
            checkAndRequest(requestMsg, requestPermissions);
        }

        // Set when checkInstallPermission ran with no context; the check is repeated as a first
        // attempt, not as a return from settings.
        if (installPending) {
            checkInstallPermission(false);
        }
    }


    @Override
    public void onSaveInstanceState(@NonNull Bundle bundle) {
        super.onSaveInstanceState(bundle);
        bundle.putString("requestMsg", requestMsg);
        bundle.putStringArray("requestPermissions", requestPermissions);
    }

    /**
     * Stores the arguments before the context check so that an early call can be replayed from
     * onCreate; permissions is iterated directly, so it must be non-null.
     */
    public void checkAndRequest(String message, String[] permissions) {
        requestMsg = message;
        requestPermissions = permissions;
        if (context == null) return;

        // 两项检查都未通过才视为缺少该权限
        boolean granted = true;
        // Stops at the first missing permission; an empty array leaves granted true and reports
        // success without asking the system.
        for (String permission : requestPermissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED && PermissionChecker.checkSelfPermission(context, permission) != PermissionChecker.PERMISSION_GRANTED) {
                granted = false;
                break;
            }
        }

        if (granted) {
            notifyPermissionResult(true);
        } else {
            boolean shouldShowRationale = false;
            // True if any permission needs a rationale; once it is true, the short-circuit skips
            // the remaining rationale queries.
            for (String permission : requestPermissions) {
                shouldShowRationale = shouldShowRationale || shouldShowRequestPermissionRationale(permission);
            }

            if (shouldShowRationale) {
                FragmentActivity activity = getActivity();
                // Without an activity, config or style, the method returns with no request and no
                // callback.
                if (activity == null || config == null) return;
                PermissionConfig.DialogStyle style = config.style;
                if (style == null) return;

                if (!style.showRationaleDialog) {
                    // 4097 is the code that onRequestPermissionsResult matches to handle this
                    // request's result.
                    requestPermissions(requestPermissions, 4097);
                } else {
                    // The dialog is built once and reused on later calls, so its title and buttons
                    // come from the first style seen; any button with empty text is left out.
                    if (deniedDialog == null) {
                        CustomAlertDialogBuilder builder = new CustomAlertDialogBuilder(activity);
                        pa1 positiveListener = new pa1(this);
                        qa1 negativeListener = new qa1(this);

                        builder.setMessage(message);
                        if (!TextUtils.isEmpty(style.title)) {
                            builder.setTitle(style.title);
                        }
                        if (!TextUtils.isEmpty(style.positiveText)) {
                            builder.setPositiveButton(style.positiveText, positiveListener);
                        }
                        if (!TextUtils.isEmpty(style.negativeText)) {
                            builder.setNegativeButton(style.negativeText, negativeListener);
                        }

                        deniedDialog = builder.create();
                        deniedDialog.setCancelable(style.cancelable);
                        // The single cancelable flag governs both back-key and outside-touch
                        // cancelling of this dialog.
                        deniedDialog.setCanceledOnTouchOutside(style.cancelable);

                        deniedDialog.setOnCancelListener(new PermissionCancelListener(this));
                    }

                    // The message is set on every show because the cached dialog still holds the
                    // one it was built with.
                    deniedDialog.setMessage(message);

                    deniedDialog.show();
                    // Colors are applied after show because the buttons and views being recolored
                    // exist only once the dialog is shown.
                    applyDialogColors(deniedDialog, style);
                }
            } else {
                requestPermissions(requestPermissions, 4097);
            }
        }
    }

    @TargetApi(26)
    public final void openInstallSettings() {
        // The package: URI points the settings screen at this app's own entry; its result comes
        // back under 4099 and re-runs the install check.
        Uri packageURI = Uri.parse(new StringBuilder("package:").append(context.getPackageName()).toString());
        Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, packageURI);
        startActivityForResult(intent, 4099);
    }

    /**
     * Always passes false for permanentlyDenied; the one call that passes true is in
     * onRequestPermissionsResult, when the settings dialog is off.
     */
    public final void notifyPermissionResult(boolean granted) {
        if (config != null && config.callback != null) {
            config.callback.w(granted, false);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // For code 4098 the stored message and permissions are checked again, so a change the user
        // made on that screen is seen.
        if (requestCode == 4098) {
            checkAndRequest(requestMsg, requestPermissions);
        }
        if (requestCode == 4099) {
            checkInstallPermission(true);
        }
    }

    /**
     * afterSettings is true only when re-entered from onActivityResult. With the install dialog
     * off, it decides between opening settings and giving up, so one chain of calls sends the user
     * there at most once.
     */
    public final void checkInstallPermission(boolean afterSettings) {
        // Before Android 8.0 there is no per-app install permission to check, so installing
        // proceeds as allowed.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            proceedInstall(true);
            return;
        }

        if (context == null) {
            // The check is deferred and repeated from onCreate once the context is set.
            installPending = true;
            return;
        }

        if (context.getPackageManager().canRequestPackageInstalls()) {
            proceedInstall(true);
            return;
        }

        FragmentActivity activity = getActivity();
        if (activity == null || config == null) return;
        PermissionConfig.DialogStyle style = config.style;
        if (!style.showInstallDialog) {
            if (afterSettings) {
                proceedInstall(false);
            } else {
                openInstallSettings();
            }
            return;
        }

        if (installDialog == null) {
            CustomAlertDialogBuilder builder = new CustomAlertDialogBuilder(activity);
            va1 positiveListener = new va1(this);
            wa1 negativeListener = new wa1(this);
            builder.setMessage(style.installMessage);
            if (!TextUtils.isEmpty(style.title)) {
                builder.setTitle(style.title);
            }
            if (!TextUtils.isEmpty(style.positiveText)) {
                builder.setPositiveButton(style.positiveText, positiveListener);
            }
            if (!TextUtils.isEmpty(style.negativeText)) {
                builder.setNegativeButton(style.negativeText, negativeListener);
            }

            installDialog = builder.create();
            // Unlike the rationale dialog, this one uses cancelableOnTouchOutside for both
            // back-key and outside-touch cancelling.
            installDialog.setCancelable(style.cancelableOnTouchOutside);
            installDialog.setCanceledOnTouchOutside(style.cancelableOnTouchOutside);
            // Cancelling goes through the same listener class as the negative button.
            installDialog.setOnCancelListener(new wa1(this));
        }
        installDialog.show();
        applyDialogColors(installDialog, style);
    }

    public final void proceedInstall(boolean allowInstall) {
        PermissionConfig config = this.config;
        if (config != null) {
            Objects.requireNonNull(config);
        }
    }

    /**
     * Each style color of 0 keeps the theme default. For example, a positiveColor of 0xFFFF0000
     * turns the positive button red, while 0, which is also fully transparent black, cannot be
     * chosen.
     */
    public final void applyDialogColors(AlertDialog dialog, PermissionConfig.DialogStyle style) {
        if (isNonZero(style.positiveColor)) {
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(style.positiveColor);
        }
        if (isNonZero(style.negativeColor)) {
            dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(style.negativeColor);
        }
        if (isNonZero(style.titleColor)) {
            setDialogTextColor(dialog, "mTitleView", style.titleColor);
        }
        if (isNonZero(style.messageColor)) {
            setDialogTextColor(dialog, "mMessageView", style.messageColor);
        }
    }

    /**
     * Reaches the dialog's private controller through the mAlert field and then reads the named
     * TextView field from it. Any failure, such as a missing field or a null view, is caught and
     * printed, leaving the color unchanged.
     */
    public final void setDialogTextColor(AlertDialog dialog, String fieldName, @ColorInt int color) {
        try {
            Field f = AlertDialog.class.getDeclaredField("mAlert");
            f.setAccessible(true);
            Object alert = f.get(dialog);
            Field mField = alert.getClass().getDeclaredField(fieldName);
            mField.setAccessible(true);
            TextView view = (TextView) mField.get(alert);
            view.setTextColor(color);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final boolean isNonZero(int color) {
        return color != 0;
    }

    public static class CustomAlertDialogBuilder extends AlertDialog.Builder {

        public CustomAlertDialogBuilder(@NonNull Context context) {
            super(context);
        }
    }

    @Override
    public void onAttach(@NonNull Context ctx) {
        super.onAttach(ctx);
        // The retained instance is reattached after a configuration change without rerunning
        // onCreate, so the context is taken from the new activity here.
        context = getActivity();
    }

    @Override
    public void onDestroyView() {
        // After the view is destroyed, checkAndRequest returns early until onAttach sets the
        // context again.
        context = null;
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        // The config is kept across configuration changes and released only when the fragment
        // itself is destroyed.
        config = null;
        super.onDestroy();
    }

    /**
     * 收到权限请求的系统回调后，
     * 区分用户是否拒绝了权限，以及是否勾选了不再询问，只有不再询问才需要给出权限被禁用的提示框
     * */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 4097) {
            // Results are matched to permissions by index; if the arrays are empty, both lists
            // stay empty and no callback is sent.
            List<String> grantedList = new ArrayList<>();
            List<String> deniedList = new ArrayList<>();
            // 过滤出被拒绝的权限
            for (int i = 0; i < permissions.length; i++) {
                String permission = permissions[i];
                if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {    // 获得了权限
                    grantedList.add(permission);
                } else {    // 权限请求被拒绝
                    deniedList.add(permission);
                }
            }

            // 如果有被拒绝的权限
            if (!deniedList.isEmpty()) {
                // 检查是否有被勾选了不再询问的权限
                boolean denied = true;
                // The loop stops at the first denied permission for which the system offers no
                // rationale, as it reports after a don't-ask-again refusal. For example, camera
                // denied with rationale true and microphone denied with rationale false gives
                // denied false, which leads to the settings prompt.
                for (String permission : deniedList) {
                    denied = shouldShowRequestPermissionRationale(permission);
                    if (!denied) break;
                }
                if (!denied) {
                    final FragmentActivity activity = getActivity();
                    if (activity != null && config != null) {
                        PermissionConfig.DialogStyle style = config.style;
                        if (!style.showDeniedDialog) {
                            // With the settings dialog off, the callback receives granted false
                            // and permanentlyDenied true.
                            if (config.callback != null)
                                config.callback.w(false, true);
                        } else {
                            // Built once and reused; it takes the confirm and cancel texts rather
                            // than the positive and negative texts.
                            if (settingsDialog == null) {
                                CustomAlertDialogBuilder builder = new CustomAlertDialogBuilder(activity);
                                sa1 positiveListener = new sa1(this, activity);
                                // The negative button uses the same listener class as the
                                // rationale dialog's negative button.
                                qa1 negativeListener = new qa1(this);
                                builder.setMessage(style.message);
                                if (!TextUtils.isEmpty(style.title)) {
                                    builder.setTitle(style.title);
                                }
                                if (!TextUtils.isEmpty(style.confirmText)) {
                                    builder.setPositiveButton(style.confirmText, positiveListener);
                                }
                                if (!TextUtils.isEmpty(style.cancelText)) {
                                    builder.setNegativeButton(style.cancelText, negativeListener);
                                }

                                settingsDialog = builder.create();
                                // As with the install dialog, both cancel modes follow
                                // cancelableOnTouchOutside.
                                settingsDialog.setCancelable(style.cancelableOnTouchOutside);
                                settingsDialog.setCanceledOnTouchOutside(style.cancelableOnTouchOutside);

                                settingsDialog.setOnCancelListener(new PermissionCancelListener(this));
                            }
                            settingsDialog.show();
                            applyDialogColors(settingsDialog, style);
                        }
                    }
                } else {
                    // 被拒绝的权限都没有勾选不再询问
                    notifyPermissionResult(false);
                }
            }

            // 如果没有被拒绝的权限，而且一定有被同意的权限
            if (!grantedList.isEmpty() && deniedList.isEmpty()) {
                // Success is reported only when nothing was denied, so mixed results are handled
                // solely by the denied branch above.
                notifyPermissionResult(true);
            }
        }
    }
}
