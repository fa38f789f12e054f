/*
 * Handles a successful Play Core app-update info lookup. When an update is available, it launches
 * the immediate update flow on the host's activity. Otherwise it opens the Play Store listing for
 * the running package name.
 */
package androidx.core;

import android.content.IntentSender;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.UpdateAvailability;
import com.velratix.video.utils.CommonUtils;

public class AppUpdateListener implements OnSuccessListener {

    public final l31 host;
    public final AppUpdateManager updateManager;

    public AppUpdateListener(l31 host, AppUpdateManager updateManager) {
        this.host = host;
        this.updateManager = updateManager;
    }

    @Override
    public void onSuccess(Object appUpdateInfo) {
        // The cast assumes the task result is an AppUpdateInfo; any other type throws
        // ClassCastException here.
        AppUpdateInfo info = (AppUpdateInfo) appUpdateInfo;

        // An available update starts the immediate update flow with request code 8. Any other
        // value opens the store page for this package. A failed intent send is only printed.
        if (info.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE) {
            try {
                // Play Core delivers the outcome of this flow to the host activity's
                // onActivityResult, carrying the request code passed in this call.
                updateManager.startUpdateFlowForResult((info),
                        AppUpdateType.IMMEDIATE,
                        host.getActivity(),
                        8);
            } catch (IntentSender.SendIntentException e) {
                e.printStackTrace();
            }
        } else {
            String appPackageName = host.getActivity().getPackageName();
            CommonUtils.openAppMarket(host.getActivity(), new StringBuilder("http://play.google.com/store/apps/details?id=").append(appPackageName).toString());
        }
    }
}
