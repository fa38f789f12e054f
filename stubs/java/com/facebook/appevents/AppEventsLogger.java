package com.facebook.appevents;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in for the Facebook SDK's event logger (an analytics service, not rebuilt). The served
 * facebook-core 13.2.0 loads under Robolectric, but newLogger throws until the SDK is initialized,
 * and it initializes only with this app's Facebook app id, which the project does not have. This
 * sink records the name of each logged event in EVENTS and sends nothing.
 */
public class AppEventsLogger {
    /** Names of the events logged so far, oldest first. */
    public static final List<String> EVENTS = Collections.synchronizedList(new ArrayList<>());

    public static AppEventsLogger newLogger(Context context) {
        return new AppEventsLogger();
    }

    public void logEvent(String eventName) {
        EVENTS.add(eventName);
    }
}
