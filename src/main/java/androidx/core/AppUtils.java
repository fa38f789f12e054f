/*
 * Reads the app's own version code from the package manager and shows short toast messages through
 * a toast kept on the shared application instance. getVersionCode falls back to 0 when the package
 * lookup fails, and showToast cancels the toast it last stored before showing a new one, so a new
 * message replaces the old one.
 */
package androidx.core;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.widget.Toast;

import com.lanlato.base.BaseApplication;

public class AppUtils {


    /**
     * Asks the package manager about this app's own package; a NameNotFoundException is logged and
     * 0 is returned, so callers comparing versions get 0 instead of an exception.
     */
    public static int getVersionCode(Context context) {
        int versionCode=0;
        try {
            PackageManager manager = context.getApplicationContext().getPackageManager();
            PackageInfo info = manager.getPackageInfo(context.getPackageName(), 0);
            versionCode=info.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionCode;
    }

    public static void showToast(Object msg) {
        BaseApplication baseApplication = BaseApplication.instance;
        Context context = baseApplication.getApplicationContext();
        // Null messages and those whose toString is empty are dropped before any toast is touched.
        if (msg==null || TextUtils.isEmpty(msg.toString())){
            return;
        }
        // On first use a toast is created whose view is the default toast layout, cached in
        // rootView for later calls.
        if (baseApplication.toast == null) {
            baseApplication.toast = new Toast(context);
            if (baseApplication.rootView==null){
                baseApplication.rootView = Toast.makeText(baseApplication, "", Toast.LENGTH_SHORT).getView();
            }
            baseApplication.toast.setView(baseApplication.rootView);
        }

        // Cancelling first hides the stored toast at once, so rapid calls do not queue messages;
        // the fresh toast is stored for the next call to cancel.
        baseApplication.toast.cancel();
        baseApplication.toast = Toast.makeText(baseApplication, "", Toast.LENGTH_SHORT);
        baseApplication.toast.setDuration(Toast.LENGTH_SHORT);
        baseApplication.toast.setText(msg.toString());
        baseApplication.toast.show();
    }
}
