/*
 * Subtitle cue sizing helpers: scaleSize turns a size given in a type-dependent unit into pixels,
 * and resetTextSize clears the size on a Cue.Builder and in its text's size spans.
 */
package androidx.core;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.RelativeSizeSpan;

import java.util.Objects;
import com.google.android.exoplayer2.text.Cue;

public final class SpanUtils {

    /**
     * Type 0 scales by height, type 1 by width, type 2 returns size as is, and any other type or
     * an input of -Float.MAX_VALUE returns -Float.MAX_VALUE. Example: type 0, size 0.05, height
     * 1080 gives 54.
     */
    public static float scaleSize(int type, float size, int width, int height) {
        if (size == -3.4028235E38f) {
            return -3.4028235E38f;
        }
        if (type != 0) {
            if (type != 1) {
                if (type != 2) {
                    return -3.4028235E38f;
                }
                return size;
            }
            return size * ((float) width);
        }
        return size * ((float) height);
    }

    public static void resetTextSize(Cue.Builder paragraph) {
        // -Float.MAX_VALUE with Integer.MIN_VALUE leaves the builder with no size and no size
        // type.
        paragraph.setTextSize(-3.4028235E38f, Integer.MIN_VALUE);
        CharSequence text = paragraph.getText();
        if (text instanceof Spanned) {
            // Spanned text that cannot be edited is copied into a SpannableString first, so its
            // spans can be removed; text with no spans is left alone.
            if (!(text instanceof Spannable)) {
                paragraph.setText(SpannableString.valueOf(text));
            }
            CharSequence text2 = paragraph.getText();
            Objects.requireNonNull(text2);
            Spannable spannable = (Spannable) text2;
            for (Object span : spannable.getSpans(0, spannable.length(), Object.class)) {
                // Only absolute and relative size spans are dropped; other styling spans stay.
                if (span instanceof AbsoluteSizeSpan || span instanceof RelativeSizeSpan) {
                    spannable.removeSpan(span);
                }
            }
        }
    }
}
