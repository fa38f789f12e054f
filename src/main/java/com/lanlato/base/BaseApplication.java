/*
 * Publishes the running Application through a static field set in onCreate, alongside shared
 * root-view and toast slots.
 */
package com.lanlato.base;

import android.app.Application;
import android.view.View;
import android.widget.Toast;

public class BaseApplication extends Application {
    public static BaseApplication instance;
    public View rootView;
    public Toast toast;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }
}
