/*
 * Records the time of each update check in the private "app" preferences, then builds a request
 * that sends the app name and current version code to the given url. The reply is expected as an
 * UpdateModel and is passed through UpdateResponseHandler and UpdateCompleteHandler, both tied to
 * the same listener.
 */
package androidx.core;

import android.content.Context;
import android.content.SharedPreferences;

import com.lanlato.update.model.UpdateModel;

import java.util.HashMap;

public class AppUpdateChecker {
    public static void checkUpdate(Context context, String url, String name, final UpdateListener listener) {
        // The timestamp is saved before the request is built, so it marks the attempt whether or
        // not the request later succeeds.
        SharedPreferences.Editor edit = context.getSharedPreferences("app", Context.MODE_PRIVATE).edit();
        edit.putLong("last_app_update_time", System.currentTimeMillis());
        edit.apply();
        HashMap hashMap = new HashMap();
        hashMap.put("name", name);
        // The version code is sent as a decimal string, so every value in the map is a String.
        hashMap.put("versioncode", String.valueOf(AppUtils.getVersionCode(context)));
        g5.w builder = RequestManager.getInstance().newRequest(0);
        g5 request = builder.w_5;
        request.wwww = hashMap;
        request.wwwwwww = true;
        request.wwwwwwww = -3;
        request.ww = url;
        request.wwwwwwwww = "O6Yz]JI3]T@@";
        request.wwwwwwwwwwww = new RawResponseCallback() {
            @Override
            public void onResponse(String str) {
            }
        };
        request.wwwwwwwwwww = new UpdateResponseHandler(context, listener, 0);
        request.wwwww = UpdateModel.class;
        request.wwwwwwwwwwwww = new UpdateCompleteHandler(context, listener);
        builder.w();
    }
}
