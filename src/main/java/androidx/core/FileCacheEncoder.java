/*
 * Groups unrelated static helpers (empty-array constants, precondition checks, a token-run
 * counter, a motion-event source test and a SHA-256 digest over files) with an encoder that writes
 * a GIF drawable's raw bytes to a cache file. The precondition helpers throw unchecked exceptions
 * with an optional message, and the null checks throw IllegalStateException rather than
 * NullPointerException. The encoder always reports SOURCE mode, and its write method returns false
 * instead of throwing when the copy raises IOException.
 */
package androidx.core;

import android.util.Base64;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.util.ByteBufferUtil;
import com.velratix.video.ui.activity.MainActivity;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.List;

public class FileCacheEncoder implements FileEncoder, Capability {
    public static final float[] EMPTY_FLOATS = new float[0];
    public static final int[] EMPTY_INTS = new int[0];
    public static final byte[] EMPTY_BYTES = new byte[0];
    public static final String[] EMPTY_STRINGS = new String[0];

    public FileCacheEncoder() {
    }

    /**
     * Counts consecutive tokens equal to i from the current position, then rewinds so the reader
     * ends where it started; for input i, i, x it returns 2. The first token is counted without a
     * peek, so the caller is expected to be positioned on an i.
     */
    public static final int countRepeats(TokenReader reader, int i) throws IOException {
        int mark = reader.mark();
        reader.consume(i);
        int count = 1;
        while (reader.peek() == i) {
            reader.consume(i);
            count++;
        }
        reader.reset(mark, i);
        return count;
    }

    public static void checkArgument(boolean z) {
        if (!z) {
            throw new IllegalArgumentException();
        }
    }

    public static void checkArgumentMessage(boolean z, Object obj) {
        if (!z) {
            throw new IllegalArgumentException(String.valueOf(obj));
        }
    }

    /**
     * The valid range is start inclusive to end exclusive, so checkElementIndex(5, 0, 5) throws
     * while an index of 4 passes.
     */
    public static int checkElementIndex(int index, int start, int end) {
        if (index < start || index >= end) {
            throw new IndexOutOfBoundsException();
        }
        return index;
    }

    public static void checkState(boolean z) {
        if (!z) {
            throw new IllegalStateException();
        }
    }

    public static Object checkNotNull(@Nullable Object obj) {
        if (obj != null) {
            return obj;
        }
        throw new IllegalStateException();
    }

    public static Object checkNotNullMessage(@Nullable Object obj, Object message) {
        if (obj != null) {
            return obj;
        }
        throw new IllegalStateException(String.valueOf(message));
    }

    public static boolean hasSource(@NonNull MotionEvent motionEvent, int source) {
        // True only if every bit of source is set in the event's source mask, so a composite
        // source value requires all of its bits.
        return (source & motionEvent.getSource()) == source;
    }

    /**
     * Hashes the files back to back in list order into one digest, so reordering the list changes
     * the result, and an empty list yields the hash of no input.
     */
    public static String computeSha256Base64(List<File> list) throws NoSuchAlgorithmException, IOException {
        MessageDigest instance = MessageDigest.getInstance("SHA256");
        byte[] buffer = new byte[8192];
        for (File file : list) {
            FileInputStream fileInputStream = new FileInputStream(file);
            try {
                while (true) {
                    int read = fileInputStream.read(buffer);
                    // A read of 0 adds nothing and the loop goes on; only -1 ends the current
                    // file.
                    if (read > 0) {
                        instance.update(buffer, 0, read);
                    }
                    if (read == -1) {
                        break;
                    }
                }
            } catch (Throwable th) {
                try {
                    fileInputStream.close();
                } catch (Throwable ignored) {
                    // Ignore exceptions.
                }
                throw th;
            }
            fileInputStream.close();
        }
        // URL-safe, unpadded, single-line encoding.
        return Base64.encodeToString(instance.digest(), 11);
    }

    @Override
    public boolean writeCachedFile(@NonNull Object obj, @NonNull File file, @NonNull EncodeOptions options) {
        boolean result = false;
        try {
            // Expects a Glide Resource wrapping a GifDrawable; the drawable's buffer is copied to
            // the file as it is.
            ByteBufferUtil.toFile(((GifDrawable) ((Resource) obj).get()).getBuffer(), file);
            result = true;
        } catch (IOException ignored) {
        }
        return result;
    }

    @Override
    public @NonNull EncodeMode createTypeAdapter(@NonNull EncodeOptions options) {
        return EncodeMode.SOURCE;
    }

    public FileCacheEncoder(MainActivity activity) {
    }
}
