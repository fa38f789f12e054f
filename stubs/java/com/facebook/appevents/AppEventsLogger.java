package com.facebook.appevents;

import android.content.Context;

/**
 * Stand-in for the Facebook SDK's event logger (an analytics service, not rebuilt): events are
 * dropped, nothing is sent. Written for issue 5 so that MainActivity starts; the analytics issue
 * settles it.
 */
public class AppEventsLogger {
    public static AppEventsLogger newLogger(Context context) {
        return new AppEventsLogger();
    }

    public void logEvent(String eventName) {
    }
}
