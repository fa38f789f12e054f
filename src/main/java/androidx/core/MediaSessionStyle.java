/*
 * Applies the platform Notification.MediaStyle to the builder held by the accessor. Compact-view
 * action indices and the media session token are each set only when non-null, then the style is
 * installed on the builder. Both content-view hooks return null, so this style supplies no custom
 * RemoteViews of its own.
 */
package androidx.core;

import android.app.Notification;
import android.media.session.MediaSession;
import android.support.v4.media.session.MediaSessionCompat;
import android.widget.RemoteViews;

import androidx.annotation.RestrictTo;

public class MediaSessionStyle extends NotificationStyle {
    public int[] actionsInCompactView = null;
    public MediaSessionCompat.Token token;

    @Override
    @RestrictTo({RestrictTo.Scope.LIBRARY})
    public void apply(NotificationBuilderAccessor accessor) {
        // The accessor must be a NotificationBuilderImpl; its wrapped platform builder is the one
        // that receives the style.
        Notification.Builder builder = ((NotificationBuilderImpl) accessor).builder;
        Notification.MediaStyle mediaStyle = new Notification.MediaStyle();
        int[] actions = this.actionsInCompactView;
        if (actions != null) {
            mediaStyle.setShowActionsInCompactView(actions);
        }
        MediaSessionCompat.Token sessionToken = this.token;
        if (sessionToken != null) {
            mediaStyle.setMediaSession((MediaSession.Token) sessionToken.getToken());
        }
        builder.setStyle(mediaStyle);
    }

    @Override
    @RestrictTo({RestrictTo.Scope.LIBRARY})
    public RemoteViews makeBigContentView(NotificationBuilderAccessor accessor) {
        return null;
    }

    @Override
    @RestrictTo({RestrictTo.Scope.LIBRARY})
    public RemoteViews makeContentView(NotificationBuilderAccessor accessor) {
        return null;
    }
}
