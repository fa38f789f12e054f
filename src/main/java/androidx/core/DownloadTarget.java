/*
 * Declares two non-null accessors that subclasses supply: a save directory and a file name.
 */
package androidx.core;

import androidx.annotation.NonNull;

import java.io.File;

public abstract class DownloadTarget {
    @NonNull
    public abstract File getSaveDir();

    @NonNull
    public abstract String getFileName();
}
