package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in for Firebase Analytics (an analytics service, not rebuilt). The served SDK
 * (firebase-analytics 21.1.0) loads under Robolectric, but without this app's Firebase project
 * settings (google_app_id, which the project does not have) it drops every event, so nothing logged
 * could be seen. This sink records the name of each logged event in EVENTS and sends nothing.
 */
public final class FirebaseAnalytics {
    /** Names of the events logged so far, oldest first. */
    public static final List<String> EVENTS = Collections.synchronizedList(new ArrayList<>());
    private static FirebaseAnalytics instance;

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics();
        }
        return instance;
    }

    public void logEvent(String name, Bundle params) {
        EVENTS.add(name);
    }
}
