package androidx.core;

import androidx.annotation.NonNull;

import java.io.File;

/**
 * Writes a cached object to a file.
 */
public interface FileEncoder {
    boolean writeCachedFile(@NonNull Object obj, @NonNull File file, @NonNull EncodeOptions options);

    @NonNull
    EncodeMode createTypeAdapter(@NonNull EncodeOptions options);
}
