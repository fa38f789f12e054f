package standin;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the device's MediaStore Downloads collection (authority "media"), whose Robolectric
 * counterpart refuses video files under Download/: an inserted entry of any type is the file
 * RELATIVE_PATH/DISPLAY_NAME under the external storage directory, as on a device. The start and the
 * tests register it with Robolectric.setupContentProvider(DownloadsCollection.class, "media").
 */
public class DownloadsCollection extends ContentProvider {
    public final Map<Long, File> files = new ConcurrentHashMap<>();

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public synchronized Uri insert(Uri uri, ContentValues values) {
        File dir = new File(Environment.getExternalStorageDirectory(), values.getAsString(MediaStore.MediaColumns.RELATIVE_PATH));
        dir.mkdirs();
        long id = files.size() + 1;
        files.put(id, new File(dir, values.getAsString(MediaStore.MediaColumns.DISPLAY_NAME)));
        return ContentUris.withAppendedId(uri, id);
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        return ParcelFileDescriptor.open(files.get(ContentUris.parseId(uri)), ParcelFileDescriptor.parseMode(mode));
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
        // The lookups the app makes: the entry with a RELATIVE_PATH and a DISPLAY_NAME, in either order.
        MatrixCursor cursor = new MatrixCursor(new String[]{MediaStore.MediaColumns._ID});
        boolean nameFirst = selection.startsWith(MediaStore.MediaColumns.DISPLAY_NAME);
        File wanted = new File(new File(Environment.getExternalStorageDirectory(), args[nameFirst ? 1 : 0]), args[nameFirst ? 0 : 1]);
        for (Map.Entry<Long, File> entry : files.entrySet()) {
            if (entry.getValue().equals(wanted)) {
                cursor.addRow(new Object[]{entry.getKey()});
            }
        }
        return cursor;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] args) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
        return 0;
    }
}
