package androidx.core;

import android.content.IntentSender;

import com.velratix.video.utils.CommonUtils;

public class AppUpdateListener implements OnSuccessListener {

    public final ActivityProvider host;
    public final UpdateManager updateManager;

    public AppUpdateListener(ActivityProvider host, UpdateManager updateManager) {
        this.host = host;
        this.updateManager = updateManager;
    }

    @Override
    public void onSuccess(Object appUpdateInfo) {
        UpdateInfo info = (UpdateInfo) appUpdateInfo;

        // Availability 2 starts the update flow with arguments 1 and 8. Any other value opens the
        // store page for this package. A failed intent send is only printed.
        if (info.updateAvailability == 2) {
            try {
                updateManager.startUpdateFlow((info),
                        1,
                        host.getActivity(),
                        8);
            } catch (IntentSender.SendIntentException e) {
                e.printStackTrace();
            }
        } else {
            String appPackageName = host.getActivity().getPackageName();
            CommonUtils.openAppMarket(host.getActivity(), ByteUtils.newBuilder("http://play.google.com/store/apps/details?id=").append(appPackageName).toString());
        }
    }
}
