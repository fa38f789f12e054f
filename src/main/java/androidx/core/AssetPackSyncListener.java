/*
 * Logs a failed sync of active asset packs and reads a point from JSON, scaling both coordinates
 * by the given factor. The shared instances hold no state, so they all act the same.
 */
package androidx.core;

import android.graphics.PointF;

import java.io.IOException;

public class AssetPackSyncListener implements ValueParser, OnFailureCallback {
    public static com.google.android.play.core.assetpacks.wwwww assetPackManager;
    public static final AssetPackSyncListener DEFAULT = new AssetPackSyncListener();
    public static final AssetPackSyncListener CRASHLYTICS = new AssetPackSyncListener("FirebaseCrashlytics");
    public static final AssetPackSyncListener PLAIN = new AssetPackSyncListener();

    @Override // androidx.core.OnFailureCallback
    public void onFailure(Exception exc) {
        LogHolder.logger.log(String.format("Could not sync active asset packs. %s", exc));
    }

    public AssetPackSyncListener() {
    }

    /**
     * Tokens 1 and 3 go to PointReader.readPoint. For token 7, two doubles are read and scaled,
     * and then any remaining values are skipped. For example, 2 and 3 with f = 1.5 give (3, 4.5).
     * Any other token throws IllegalArgumentException.
     */
    @Override // androidx.core.ValueParser
    public Object parsePoint(JsonTokenReader reader, float f) throws IOException {
        PointF pointF;
        PointF pointF2;
        int token = reader.peek();
        if (token == 1) {
            pointF2 = PointReader.readPoint(reader, f);
        } else if (token == 3) {
            pointF2 = PointReader.readPoint(reader, f);
        } else if (token == 7) {
            float x = (float) reader.nextDouble();
            pointF = new PointF(x * f, ((float) reader.nextDouble()) * f);
            while (reader.hasNext()) {
                reader.skipValue();
            }
            return pointF;
        } else {
            StringBuilder sb = new StringBuilder();
            sb.append("Cannot convert json to point. Next token is ");
            sb.append(ByteUtils.nameOf(token));
            throw new IllegalArgumentException(sb.toString());
        }
        return pointF2;
    }

    /**
     * The argument is ignored, so CRASHLYTICS behaves exactly like DEFAULT.
     */
    public AssetPackSyncListener(String str) {
    }
}
