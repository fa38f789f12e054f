package androidx.core;

import com.lanlato.permissionhelper.PermissionConfig;
import com.velratix.video.model.UrlEntity;
import com.velratix.video.ui.activity.DetailActivity;

/**
 * Below API 29, the answer to DetailActivity's storage permission request: once granted, the
 * episode that was tapped in the download panel is downloaded.
 */
public final class bt implements PermissionConfig.PermissionCallback {
    public final DetailActivity activity;
    public final UrlEntity entity;
    public final int position;

    public bt(DetailActivity activity, UrlEntity entity, int position) {
        this.activity = activity;
        this.entity = entity;
        this.position = position;
    }

    @Override
    public void w(boolean granted, boolean permanentlyDenied) {
        if (granted) {
            activity.downloadEpisode(entity, position);
        }
    }
}
