package androidx.core;

import android.content.Context;

/**
 * Holds the application context that VideoDownloadConfig.Builder stores (MyApp hands it to
 * VideoDownloadDatabaseHelper). MyApp's instance field w_5 and bk0's dimension helper belong to
 * other parts of this class and are not written here.
 */
public class _____________________ {
    public static Context wwwwwwwwwwwww;
}
