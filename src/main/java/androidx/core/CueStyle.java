/*
 * Mutable set of cue styling values in which -1, null, Float.MAX_VALUE or a false has-flag marks a
 * value as unset. inherit fills only the unset values from a parent style and returns this, so
 * calls chain; getStyle folds bold and italic into one bit-flag int.
 */
package androidx.core;

import android.text.Layout;

import androidx.annotation.Nullable;

public final class CueStyle {
    /**
     * Every int field initialised to -1 uses -1 as "not set"; inherit treats it that way.
     */
    public int textAnchorX = -1;
    public int rubyAnchorType = -1;
    public int textPosition = -1;
    public boolean hasFontColor;
    public int fontColor;
    public int fontStyleFlag = -1;
    @Nullable
    public String fontFamily;
    /**
     * Float.MAX_VALUE stands for "no width"; inherit replaces only that value.
     */
    public float width = Float.MAX_VALUE;
    /**
     * lineSize has no sentinel of its own: it counts as set only when lineSizeUnit is not -1.
     */
    public int lineSizeUnit = -1;
    @Nullable
    public String cueId;
    public boolean hasBackgroundColor;
    public int backgroundColor;
    @Nullable
    public RubyTextInfo rubyText;
    public float lineSize;
    public int bold = -1;
    public int italic = -1;
    public int displayMode = -1;
    @Nullable
    public Layout.Alignment multiRowAlignment;
    @Nullable
    public Layout.Alignment textAlignment;

    // Copies every value that is still unset here from the given style.
    public CueStyle inherit(@Nullable CueStyle other) {
        if (other != null) {
            // Colours use a separate flag because every int is a valid colour value, so no
            // sentinel could mark "unset".
            if (!this.hasFontColor && other.hasFontColor) {
                fontColor = other.fontColor;
                this.hasFontColor = true;
            }

            // If both styles have -1, bold stays -1; copying an unset value is harmless.
            if (this.bold == -1) {
                bold = other.bold;
            }

            if (italic == -1) {
                italic = other.italic;
            }

            if (fontFamily == null && other.fontFamily != null) {
                fontFamily = other.fontFamily;
            }
            if (this.fontStyleFlag == -1) {
                fontStyleFlag = other.fontStyleFlag;
            }
            if (this.textAnchorX == -1) {
                textAnchorX = other.textAnchorX;
            }
            if (textPosition == -1) {
                textPosition = other.textPosition;
            }
            if (textAlignment == null && other.textAlignment != null) {
                textAlignment = other.textAlignment;
            }
            if (multiRowAlignment == null && other.multiRowAlignment != null) {
                multiRowAlignment = other.multiRowAlignment;
            }
            if (rubyAnchorType == -1) {
                rubyAnchorType = other.rubyAnchorType;
            }
            // Unit and size are copied as a pair so a size is never read against another style's
            // unit.
            if (this.lineSizeUnit == -1) {
                lineSizeUnit = other.lineSizeUnit;
                lineSize = other.lineSize;
            }
            // Copied even when the parent's rubyText is null, which leaves this one null as
            // before.
            if (rubyText == null) {
                rubyText = other.rubyText;
            }
            if (width == Float.MAX_VALUE) {
                width = other.width;
            }
            if (!hasBackgroundColor && other.hasBackgroundColor) {
                backgroundColor = other.backgroundColor;
                hasBackgroundColor = true;
            }
            // The extra check on other changes nothing for the result: an unset parent value would
            // leave -1 either way.
            if (displayMode == -1 && other.displayMode != -1) {
                displayMode = other.displayMode;
            }
        }

        return this;
    }

    // Bit 1 is bold, bit 2 is italic; -1 when neither is set.
    public int getStyle() {
        // Example: bold 1 and italic -1 gives 1|0 = 1; bold 0 and italic 1 gives 2; bold 0 and
        // italic 0 gives 0, meaning set but plain.
        return this.bold == -1 && italic == -1 ? -1 : (bold == 1 ? 1 : 0) | (italic == 1 ? 2 : 0);
    }
}
