/*
 * Parses a font-family XML resource into one of two results. A root tag that names a provider
 * authority, package and query gives a FontProviderFamily; otherwise the nested font tags give a
 * FontFamilyFiles. Attribute values come from TypedArray lookups, and each array is recycled once
 * read. Certificates named by the provider tag are loaded as string arrays and Base64-decoded into
 * bytes. skip walks past an element by counting start and end tags and discards children that are
 * not read.
 */
package androidx.core;

import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.Base64;
import android.util.TypedValue;
import android.util.Xml;

import androidx.annotation.ArrayRes;
import androidx.annotation.DoNotInline;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.annotation.RestrictTo;
import androidx.core.provider.FontRequest;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
public class FontFamilyParser {

    @Nullable
    public static FontFamilyResult parseFontFamily(@NonNull XmlPullParser parser,
            @NonNull Resources resources) throws XmlPullParserException, IOException {
        // Advances past anything before the first start tag; reaching the end of the document
        // first means there is no element to parse.
        int type;
        while ((type = parser.next()) != XmlPullParser.START_TAG
                && type != XmlPullParser.END_DOCUMENT) {
            // Empty loop
        }
        if (type != XmlPullParser.START_TAG) {
            throw new XmlPullParserException("No start tag found");
        }

        // Throws unless the current event is a start tag named font-family.
        parser.require(XmlPullParser.START_TAG, null, "font-family");
        if (parser.getName().equals("font-family")) {
            TypedArray array = resources.obtainAttributes(Xml.asAttributeSet(parser),
                    R.styleable.FontFamily);
            String authority = array.getString(R.styleable.FontFamily_fontProviderAuthority);
            String providerPackage = array.getString(R.styleable.FontFamily_fontProviderPackage);
            String query = array.getString(R.styleable.FontFamily_fontProviderQuery);

            // Unset attributes fall back to defaults: no certificate array (0), fetch strategy 1
            // and a timeout of 500.
            int certsId = array.getResourceId(R.styleable.FontFamily_fontProviderCerts, 0);
            int strategy = array.getInteger(R.styleable.FontFamily_fontProviderFetchStrategy, 1);
            int timeoutMs = array.getInteger(R.styleable.FontFamily_fontProviderFetchTimeout, 500);
            String providerSystemFontFamily = array.getString(
                    R.styleable.FontFamily_fontProviderSystemFontFamily);
            // Recycled before parsing continues, since every value needed has been copied into
            // locals.
            array.recycle();

            // All three of authority, package and query must be present to take the provider path;
            // if any is missing, the tag is read as a list of local fonts and the other provider
            // attributes are dropped.
            if (authority != null && providerPackage != null && query != null) {
                while (parser.next() != XmlPullParser.END_TAG) {
                    skip(parser);
                }
                // A certsId of 0 yields an empty certificate list rather than an error.
                List<List<byte[]>> certs = loadCertificates(resources, certsId);
                return new FontProviderFamily(
                        new FontRequest(authority, providerPackage, query, certs),
                        strategy,
                        timeoutMs,
                        providerSystemFontFamily);
            }

            // Local font path: each font child adds one FontFile, and any other child tag is
            // skipped whole.
            List<FontFile> fonts = new ArrayList<>();
            while (parser.next() != XmlPullParser.END_TAG) {
                // Text and other non-tag events between children are ignored.
                if (parser.getEventType() != XmlPullParser.START_TAG) continue;
                if (parser.getName().equals("font")) {
                    TypedArray fontArray = resources.obtainAttributes(Xml.asAttributeSet(parser),
                            R.styleable.FontFamilyFont);
                    // Each attribute prefers the library's own attribute and falls back to the
                    // android: one only when the first is absent. For example, a font tag with
                    // only android:fontWeight set to 700 gets weight 700, and with neither set the
                    // weight is 400.
                    int weightAttr = R.styleable.FontFamilyFont_fontWeight;
                    if (!fontArray.hasValue(weightAttr)) {
                        weightAttr = R.styleable.FontFamilyFont_android_fontWeight;
                    }
                    int weight = fontArray.getInt(weightAttr, 400);
                    int styleAttr = R.styleable.FontFamilyFont_fontStyle;
                    if (!fontArray.hasValue(styleAttr)) {
                        styleAttr = R.styleable.FontFamilyFont_android_fontStyle;
                    }
                    // Only a style value of 1 counts as italic; any other value, or none, is
                    // upright.
                    boolean isItalic = 1 == fontArray.getInt(styleAttr, 0);
                    int ttcIndexAttr = R.styleable.FontFamilyFont_ttcIndex;
                    int variationSettingsAttr = R.styleable.FontFamilyFont_fontVariationSettings;
                    if (!fontArray.hasValue(ttcIndexAttr)) {
                        ttcIndexAttr = R.styleable.FontFamilyFont_android_ttcIndex;
                    }
                    if (!fontArray.hasValue(variationSettingsAttr)) {
                        variationSettingsAttr = R.styleable.FontFamilyFont_android_fontVariationSettings;
                    }
                    String variationSettings = fontArray.getString(variationSettingsAttr);
                    int ttcIndex = fontArray.getInt(ttcIndexAttr, 0);

                    int resourceAttr = R.styleable.FontFamilyFont_font;
                    if (!fontArray.hasValue(resourceAttr)) {
                        resourceAttr = R.styleable.FontFamilyFont_android_font;
                    }
                    // The same attribute is read twice: once as a resource id, which is 0 when it
                    // is not a reference, and once as a string for the file name.
                    int resourceId = fontArray.getResourceId(resourceAttr, 0);
                    String filename = fontArray.getString(resourceAttr);
                    fontArray.recycle();
                    // Consumes the rest of the font element so the outer loop resumes at the next
                    // sibling.
                    while (parser.next() != XmlPullParser.END_TAG) {
                        skip(parser);
                    }
                    fonts.add(new FontFile(filename, weight, isItalic, variationSettings, ttcIndex,
                            resourceId));
                } else {
                    skip(parser);
                }
            }
            // A family with no font children yields null rather than an empty result.
            if (fonts.isEmpty()) {
                return null;
            }
            return new FontFamilyFiles(fonts.toArray(new FontFile[0]));
        }
        skip(parser);
        return null;
    }

    @NonNull
    public static List<List<byte[]>> loadCertificates(@NonNull Resources resources,
            @ArrayRes int certificatesArray) {
        // Resource id 0 means no certificates were declared, which gives an empty list.
        if (certificatesArray == 0) {
            return Collections.emptyList();
        }
        TypedArray typedArray = resources.obtainTypedArray(certificatesArray);
        try {
            if (typedArray.length() == 0) {
                return Collections.emptyList();
            }
            List<List<byte[]>> result = new ArrayList<>();
            // The first entry's type decides the layout. If it is a reference, each entry points
            // to its own string array and is decoded as one certificate set; otherwise the array
            // itself is the single set. For example, two references give a list of two sets, and
            // any entry whose id is 0 is skipped.
            if (Api21Helper.getType(typedArray, 0) == TypedValue.TYPE_REFERENCE) {
                for (int i = 0; i < typedArray.length(); i++) {
                    int certificatesId = typedArray.getResourceId(i, 0);
                    if (certificatesId != 0) {
                        result.add(decodeCertificates(
                                resources.getStringArray(certificatesId)));
                    }
                }
            } else {
                // A single array
                result.add(decodeCertificates(resources.getStringArray(certificatesArray)));
            }
            return result;
        } finally {
            // Recycled in finally, so early returns and exceptions still free the TypedArray.
            typedArray.recycle();
        }
    }

    /**
     * Decodes each Base64 string into raw bytes in input order; an empty input gives an empty
     * list, and malformed text makes Base64.decode throw.
     */
    public static List<byte[]> decodeCertificates(String[] array) {
        List<byte[]> result = new ArrayList<>();
        for (int i = 0; i < array.length; i++) {
            byte[] bytes = Base64.decode(array[i], Base64.DEFAULT);
            result.add(bytes);
        }
        return result;
    }

    /**
     * Expects the parser on a start tag and consumes events up to the matching end tag. depth
     * starts at 1 for that open tag; a nested start raises it and an end lowers it. For
     * <a><b/></a> started at a, depth goes 2 at b, 1 after </b> and 0 after </a>, where the loop
     * stops.
     */
    public static void skip(XmlPullParser parser)
            throws XmlPullParserException, IOException {
        int depth = 1;
        while (depth > 0) {
            switch (parser.next()) {
                case XmlPullParser.END_TAG:
                    depth--;
                    break;
                case XmlPullParser.START_TAG:
                    depth++;
                    break;
                default:
                    // ignore.
                    break;
            }
        }
    }

    @RequiresApi(21)
    public static class Api21Helper {
        @DoNotInline
        public static int getType(TypedArray typedArray, int index) {
            return typedArray.getType(index);
        }
    }

    /**
     * Marker type shared by the two results, so parseFontFamily can return either one.
     */
    public interface FontFamilyResult { }

    /**
     * Provider result: the request built from authority, package, query and certificates, the
     * fetch strategy and timeout as read, and a system family name that may be null.
     */
    public static final class FontProviderFamily implements FontFamilyResult {
        @NonNull
        public final FontRequest mRequest;
        public final int mFetchStrategy;
        public final int mTimeoutMs;
        @Nullable
        public final String mSystemFontFamilyName;

        @RestrictTo(RestrictTo.Scope.LIBRARY)
        public FontProviderFamily(@NonNull FontRequest request,
                int fetchStrategy, int timeoutMs, @Nullable String systemFontFamilyName) {
            mRequest = request;
            mFetchStrategy = fetchStrategy;
            mTimeoutMs = timeoutMs;
            mSystemFontFamilyName = systemFontFamilyName;
        }
    }

    /**
     * Local-font result, with one entry per font tag in document order.
     */
    public static final class FontFamilyFiles implements FontFamilyResult {
        @NonNull public final FontFile[] mFonts;

        public FontFamilyFiles(@NonNull FontFile[] fonts) {
            mFonts = fonts;
        }
    }

    /**
     * One font entry: weight defaults to 400, italic comes from style 1, ttcIndex defaults to 0,
     * and resourceId is 0 when the attribute is not a resource reference.
     */
    public static final class FontFile {
        @NonNull public final String mFileName;
        public final int mWeight;
        public final boolean mItalic;
        public final String mVariationSettings;
        public final int mTtcIndex;
        public final int mResourceId;

        public FontFile(@NonNull String fileName, int weight, boolean italic,
                @Nullable String variationSettings,
                int ttcIndex, int resourceId) {
            this.mFileName = fileName;
            this.mWeight = weight;
            this.mItalic = italic;
            this.mVariationSettings = variationSettings;
            this.mTtcIndex = ttcIndex;
            this.mResourceId = resourceId;
        }
    }
}
