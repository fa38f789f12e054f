/*
 * A process-wide singleton that builds ExoPlayer data-source factories. The constructor keeps an
 * application context and composes a user-agent string. createDataSourceFactory creates one HTTP
 * factory on first use and reuses it, wrapping it in a new DefaultDataSourceFactory on every call.
 */
package com.yc.kernel.impl.exo;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory;
import com.google.android.exoplayer2.upstream.HttpDataSource;

/**
 * Exomedia源工厂
 */
public final class ExoMediaSourceHelper {

    public static ExoMediaSourceHelper instance;
    public Context context;
    public final String userAgent;
    public HttpDataSource.Factory httpDataSourceFactory;

    /**
     * Stores the application context so the singleton does not retain an Activity.
     */
    private ExoMediaSourceHelper(Context context) {
        if (context instanceof Application) {
            this.context = context;
        } else {
            this.context = context.getApplicationContext();
        }
        Context appContext = this.context;
        // ApplicationInfo.name can be null, which string concatenation turns into "null" in the
        // user agent.
        String applicationName = appContext.getApplicationInfo().name;
        String versionName = "?";
        try {
            String packageName = appContext.getPackageName();
            versionName = appContext.getPackageManager().getPackageInfo(packageName, 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // version stays "?"
        }
        // Produces e.g. "App/1.2 (Linux;Android 12) ExoPlayerLib/2.14.0"; the version part is "?"
        // when the package lookup fails.
        userAgent = applicationName + "/" + versionName + " (Linux;Android "
                + Build.VERSION.RELEASE + ") " + "ExoPlayerLib/2.14.0";
    }

    /**
     * Double-checked creation: only the context from the first call is used, and later arguments
     * are ignored.
     */
    public static ExoMediaSourceHelper getInstance(Context context) {
        if (instance == null) {
            synchronized (ExoMediaSourceHelper.class) {
                if (instance == null) {
                    instance = new ExoMediaSourceHelper(context);
                }
            }
        }
        return instance;
    }

    public final DataSource.Factory createDataSourceFactory() {
        Context context = this.context;
        if (httpDataSourceFactory == null) {
            // Arguments are the user agent, no transfer listener, 60000 ms connect and read
            // timeouts, and cross-protocol redirects allowed.
            httpDataSourceFactory = new DefaultHttpDataSourceFactory(userAgent, null,
                    60000,
                    60000,
                    true);
        }
        // A fresh wrapper per call, all sharing the same HTTP factory and user agent.
        return new DefaultDataSourceFactory(context, httpDataSourceFactory);
    }

}
