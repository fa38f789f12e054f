/*
 * Adds a file's path to an AssetManager by calling its addAssetPath method by name through
 * AnalyticsHeaders.invoke, and returns that call's int result.
 */
package androidx.core;

import android.content.res.AssetManager;

import com.google.android.play.core.splitcompat.zze;

import java.io.File;

public final class SplitCompatHelper {
    public static final int addAssetPath(AssetManager assetManager, File file) {
        return AnalyticsHeaders.invoke(assetManager, "addAssetPath", Integer.class, String.class, file.getPath()).intValue();
    }

    public SplitCompatHelper(zze ignored) {
    }
}
