/*
 * Builds media-button notification actions for a media session service: play, pause, skip to
 * previous and skip to next. Each action has an icon, a content description and a PendingIntent
 * that sends a key event back to the service. The constructor also looks up the notification
 * manager and the default channel name. Only the skip-to-previous action is kept in a field.
 */
package androidx.core;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Build;
import android.support.v4.media.session.PlaybackStateCompat;
import android.view.KeyEvent;

import androidx.media2.session.MediaSessionService;
import androidx.media2.session.R;

public class MediaSessionNotifier extends ConstantsBase {
    public final NotificationManager notificationManager;
    public final MediaSessionService service;
    public final NotificationAction skipToPreviousAction;
    public final String channelName;

    public MediaSessionNotifier(MediaSessionService mediaSessionService) {
        this.service = mediaSessionService;
        Intent intent = new Intent(mediaSessionService, mediaSessionService.getClass());
        this.notificationManager = (NotificationManager) mediaSessionService.getSystemService("notification");
        this.channelName = mediaSessionService.getResources().getString(R.string.default_notification_channel_name);
        // The longs are PlaybackStateCompat action flags (4 play, 2 pause, 16 skip to previous, 32
        // skip to next), which are converted to key codes when the intent is built.
        createAction(R.drawable.media_session_service_notification_ic_play, R.string.play_button_content_description, 4L);
        createAction(R.drawable.media_session_service_notification_ic_pause, R.string.pause_button_content_description, 2L);
        this.skipToPreviousAction = createAction(R.drawable.media_session_service_notification_ic_skip_to_previous, R.string.skip_to_previous_item_button_content_description, 16L);
        createAction(R.drawable.media_session_service_notification_ic_skip_to_next, R.string.skip_to_next_item_button_content_description, 32L);
    }

    public final NotificationAction createAction(int i, int i2, long j) {
        CharSequence resourceId = this.service.getResources().getText(i2);
        return new NotificationAction(i, resourceId, createMediaButtonIntent(j));
    }
    public final PendingIntent createMediaButtonIntent(long j) {
        // The key code also serves as the request code, so each action gets its own PendingIntent
        // instead of matching and replacing another one.
        int keyCode = PlaybackStateCompat.toKeyCode(j);
        Intent intent = new Intent("android.intent.action.MEDIA_BUTTON");
        intent.setComponent(new ComponentName(this.service, this.service.getClass()));
        // The event uses action 0, which is a key-down event.
        intent.putExtra("android.intent.extra.KEY_EVENT", new KeyEvent(0, keyCode));
        // From API 26 a foreground-service PendingIntent is used, so the service can be started
        // while the app is in the background. Pause (2) is the exception and always uses a plain
        // service PendingIntent.
        return (Build.VERSION.SDK_INT < 26 || j == 2) ? PendingIntent.getService(this.service, keyCode, intent, 0) : PendingIntent.getForegroundService(this.service, keyCode, intent, 0);
    }
}
