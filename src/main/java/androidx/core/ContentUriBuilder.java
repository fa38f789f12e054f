/*
 * Builds a content-scheme Uri from an authority and a path, with no query or fragment.
 */
package androidx.core;

import android.net.Uri;

public class ContentUriBuilder {
    public static Uri build(String authority, String path) {
        return new Uri.Builder().scheme("content").authority(authority).path(path).build();
    }
}
