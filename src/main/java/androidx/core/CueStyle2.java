/*
 * Immutable holder for cue styling values, all fixed at construction, with a hashCode built from
 * some of them.
 */
package androidx.core;

import androidx.annotation.ColorInt;
import androidx.annotation.RestrictTo;

@RestrictTo(RestrictTo.Scope.LIBRARY)
public class CueStyle2
{
    public final String          text;
    public final String          fontFamily;
    public final float           textSize;
    public final int             alignment;
    public final int             windowColor;
    public final float           lineSpacing;
    public final float           spacing;
    /**
     * Colors are packed ARGB ints.
     */
    @ColorInt
    public final int             textColor;
    @ColorInt
    public final int             backgroundColor;
    public final float           outlineSize;
    public final boolean bold;

    public CueStyle2(
            final String text, final String fontFamily, final float textSize, final int alignment, final int windowColor, final float lineSpacing, final float spacing, @ColorInt final int textColor,
            @ColorInt final int backgroundColor, final float outlineSize, boolean bold)
    {
        this.text = text;
        this.fontFamily = fontFamily;
        this.textSize = textSize;
        this.alignment = alignment;
        this.windowColor = windowColor;
        this.lineSpacing = lineSpacing;
        this.spacing = spacing;
        this.textColor = textColor;
        this.backgroundColor = backgroundColor;
        this.outlineSize = outlineSize;
        this.bold = bold;
    }

    @Override
    public int hashCode()
    {
        // Each step multiplies by 31 and int overflow wraps; a null text throws
        // NullPointerException here. spacing, backgroundColor, outlineSize and bold do not feed
        // the result.
        int hash = text.hashCode() * 31;
        // The float sum is cast to int, truncating toward zero: a combine result of 10 plus
        // textSize 16.5 gives 26.
        hash = (int) (HashCodes.combine(fontFamily, hash, 31) + textSize) * 31;
        hash = (Outlines.hashOf(alignment) + hash) * 31 + windowColor;
        // The int bits are sign-extended to long, so the shift-and-xor keeps the bits of a
        // non-negative lineSpacing as they are; 0.0f adds 0.
        long bits = Float.floatToRawIntBits(lineSpacing);
        return (hash * 31 + (int) (bits ^ bits >>> 32)) * 31 + textColor;
    }
}
