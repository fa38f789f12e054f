package androidx.core;

import com.lanlato.update.model.UpdateModel;

/**
 * Told the result of AppUpdateChecker.checkUpdate on the main thread: the update info, or null when
 * the check failed.
 */
public interface UpdateListener {
    void onChecked(UpdateModel model);
}
