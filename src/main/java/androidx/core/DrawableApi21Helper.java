/*
 * Static pass-throughs to API 21 framework calls for building or inflating drawables from XML and
 * for reading a TypedArray's changing configurations. Each method forwards its arguments
 * unchanged, and IOException or XmlPullParserException from the parser propagates to the caller;
 * DoNotInline keeps each framework call inside this class.
 */
package androidx.core;

import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.annotation.DoNotInline;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

@RequiresApi(21)
public class DrawableApi21Helper {

    @DoNotInline
    @NonNull public static Drawable createFromXml(
            @NonNull Resources r,
            @NonNull XmlPullParser parser,
            @NonNull AttributeSet attrs,
            @Nullable Resources.Theme theme)
            throws IOException, XmlPullParserException {
        // Builds a drawable from the parser's current element, applying the theme when one is
        // given.
        return Drawable.createFromXmlInner(r, parser, attrs, theme);
    }

    @DoNotInline
    public static int getChangingConfigs(@NonNull TypedArray typedArray) {
        // Returns the bit mask of configuration changes that the array's attribute values depend
        // on.
        return typedArray.getChangingConfigurations();
    }

    @DoNotInline
    public static void inflateDrawable(
            @NonNull Drawable drawable,
            @NonNull Resources r,
            @NonNull XmlPullParser parser,
            @NonNull AttributeSet attrs,
            @Nullable Resources.Theme theme)
            throws IOException, XmlPullParserException {
        // Inflates into the existing drawable instance in place; nothing is returned.
        drawable.inflate(r, parser, attrs, theme);
    }
}
