package standin;

import android.content.Context;
import android.os.Environment;

import java.io.File;

import org.robolectric.shadows.ShadowStatFs;

/**
 * Stand-in for the device's storage statistics: Robolectric's StatFs reports no free space, so the
 * app's storage (the external storage directory, where its Downloads album lies, and its own external
 * files and data directories) is given the space that the host's disk under them has.
 */
public final class DeviceStorage {

    public static void register(Context context) {
        for (File dir : new File[]{Environment.getExternalStorageDirectory(), context.getExternalFilesDir(null), context.getDataDir()}) {
            dir.mkdirs();
            ShadowStatFs.registerStats(dir, blocks(dir.getTotalSpace()), blocks(dir.getFreeSpace()), blocks(dir.getUsableSpace()));
        }
    }

    private static int blocks(long bytes) {
        return (int) Math.min(bytes / ShadowStatFs.BLOCK_SIZE, Integer.MAX_VALUE);
    }
}
