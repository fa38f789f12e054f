/*
 * One class that fills several unrelated single-method roles, and four shared instances are kept
 * with type values 0, 2, 5 and 6. Only accept reads type. The other roles ignore it: filtering out
 * ExcludedValue objects, reading a DatabaseConnection, parsing a JSON file record, supplying one
 * stream extractor, and classifying a device from its Context.
 */
package androidx.core;

import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.util.Base64;
import android.util.JsonReader;

import java.io.IOException;
import java.util.Map;
import java.util.Objects;

public final class MultiRoleHelper implements ValueMapper, JsonValueParser, ExtractorSource, ObjectFilter,
        ObjectConsumer, EventChannel.Receiver, DeviceComponents.ContextExtractor {
    public static final MultiRoleHelper INSTANCE_0 = new MultiRoleHelper(0);
    public static final MultiRoleHelper INSTANCE_2 = new MultiRoleHelper(2);
    public static final MultiRoleHelper INSTANCE_5 = new MultiRoleHelper(5);
    public static final MultiRoleHelper INSTANCE_6 = new MultiRoleHelper(6);
    public final int type;

    @Override
    public boolean matches(Object obj) {
        return !(obj instanceof ExcludedValue);
    }

    @Override
    public void accept(Object obj) {
        // Only type 1 takes the first branch. Every other value, including all four shared
        // instances, falls to the default cast.
        switch (type) {
            case 1:
                ((com.google.android.exoplayer2.drm.wwwww.w) obj).www();
                return;
            default:
                ((com.google.android.exoplayer3.drm.wwwww.w) obj).www();
                return;
        }
    }

    public MultiRoleHelper(int type) {
        this.type = type;
    }

    @Override
    public Object apply(Object obj) {
        return ((DatabaseConnection) obj).read();
    }

    /**
     * Duplicate keys overwrite one another, so the last filename or contents value wins. Unknown
     * keys are skipped, so extra fields are accepted.
     */
    @Override
    public Object parse(JsonReader jsonReader) throws IOException {
        ComponentEncoder encoder = DeviceComponents.ENCODER;
        jsonReader.beginObject();
        String str = null;
        byte[] bArr = null;
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            Objects.requireNonNull(nextName);
            if (!nextName.equals("filename")) {
                if (!nextName.equals("contents")) {
                    jsonReader.skipValue();
                } else {
                    String nextString = jsonReader.nextString();
                    // Flag 2 is Base64.NO_WRAP, which means the encoded text is expected without
                    // line breaks.
                    byte[] decode = Base64.decode(nextString, 2);
                    Objects.requireNonNull(decode, "Null contents");
                    bArr = decode;
                }
            } else {
                String nextString2 = jsonReader.nextString();
                Objects.requireNonNull(nextString2, "Null filename");
                str = nextString2;
            }
        }
        jsonReader.endObject();
        // Collects the name of each missing field. An empty result means both fields were present,
        // and if both are absent the exception message lists filename and then contents.
        String str2 = "";
        if (str == null) {
            str2 = " filename";
        }
        if (bArr == null) {
            str2 = StringConcat.join(str2, " contents");
        }
        if (str2.isEmpty()) {
            return new FileRecord(str, bArr, null);
        }
        throw new IllegalStateException(StringConcat.join("Missing required properties:", str2));
    }

    /**
     * Each call builds a new array holding a new extractor, so callers never share extractor
     * state.
     */
    public StreamExtractor[] createProviders() {
        return new StreamExtractor[]{new ExtractorImpl(0)};
    }

    @Override
    public StreamExtractor[] createExtractors(Uri uri, Map map) {
        return createProviders();
    }

    @Override
    public String extract(Object obj) {
        Context context = (Context) obj;
        int i = Build.VERSION.SDK_INT;
        // Checks run in a fixed order: tv, watch, auto, then embedded. A device reporting several
        // features gets the first match, and the empty string means none matched.
        if (context.getPackageManager().hasSystemFeature("android.hardware.type.television")) {
            return "tv";
        }
        if (context.getPackageManager().hasSystemFeature("android.hardware.type.watch")) {
            return "watch";
        }
        if (context.getPackageManager().hasSystemFeature("android.hardware.type.automotive")) {
            return "auto";
        }
        // The embedded feature is only checked on API 26 and above; older devices skip straight to
        // the empty string.
        if (i >= 26 && context.getPackageManager().hasSystemFeature("android.hardware.type.embedded")) {
            return "embedded";
        }
        return "";
    }
}
