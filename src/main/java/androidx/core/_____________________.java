package androidx.core;

import android.content.Context;

/**
 * Holds the application context that VideoDownloadConfig.Builder stores (MyApp hands it to
 * VideoDownloadDatabaseHelper); MyApp creates the instance w_5 in the main process at start.
 */
public class _____________________ {
    public static Context wwwwwwwwwwwww;
    public static _____________________ w_5;
}
