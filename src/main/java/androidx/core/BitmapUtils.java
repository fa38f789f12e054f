package androidx.core;

import android.content.Context;
import android.graphics.Bitmap;

import java.io.FileOutputStream;
import java.io.IOException;

/** Image files. */
public final class BitmapUtils {
    /** Writes the bitmap as a PNG at path. */
    public static void savePng(Context context, Bitmap bitmap, String path) throws IOException {
        try (FileOutputStream out = new FileOutputStream(path)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
