package androidx.core;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.lanlato.update.model.UpdateModel;

/**
 * Typed callback of the update check: stamps the info with the current time, stores it as
 * "app_update_info" (MainActivity reuses it for a minute) and tells the listener, if any.
 */
public final class UpdateResponseHandler implements RequestSuccessCallback {
    public final Context context;
    public final UpdateListener listener;
    public final int kind;

    public UpdateResponseHandler(Context context, UpdateListener listener, int kind) {
        this.context = context;
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public void onSuccess(Object model) {
        UpdateModel info = (UpdateModel) model;
        if (info != null) {
            info.time = System.currentTimeMillis();
            context.getSharedPreferences("app", Context.MODE_PRIVATE).edit().putString("app_update_info", JSON.toJSONString(info)).apply();
        }
        if (listener != null) {
            listener.onChecked(info);
        }
    }
}
