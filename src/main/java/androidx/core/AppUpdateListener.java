package androidx.core;

import android.content.IntentSender;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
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
        AppUpdateInfo info = (AppUpdateInfo) appUpdateInfo;

        // Availability 2 starts the update flow with arguments 1 and 8. Any other value opens the
        // store page for this package. A failed intent send is only printed.
        if (info.updateAvailability() == 2) {
            try {
                updateManager.startUpdateFlowForResult((info),
                        1,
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
