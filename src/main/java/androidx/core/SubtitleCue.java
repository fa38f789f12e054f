/*
 * Holds one cue's text, layout and style attributes, where -1, null, Float.MAX_VALUE or a false
 * has-flag marks a value as unset. merge fills only the unset fields from another cue and returns
 * this, so values already set win and the first cue of a merge chain takes precedence.
 * getStyleFlags folds bold and italic into one bitmask.
 */
package androidx.core;

import android.text.Layout;

import androidx.annotation.Nullable;

public final class SubtitleCue {
    @Nullable
    public Layout.Alignment multiRowAlignment;
    @Nullable
    public String text;
    @Nullable
    public Layout.Alignment textAlignment;
    /**
     * lineType counts as set only once hasLineType is true; merge checks the flag, not the value.
     */
    public int lineType;
    public float textSize;
    /**
     * -1 means no size given; merge moves textSize together with it.
     */
    public int textSizeType = -1;
    /**
     * Float.MAX_VALUE marks the width as unset for merge.
     */
    public float width = Float.MAX_VALUE;
    public int position;
    @Nullable
    public CueBitmap bitmap;
    @Nullable
    public String fontFamily;
    public boolean hasLineType;
    public boolean hasPosition;
    public int lineThrough = -1;
    public int underline = -1;
    public int bold = -1;
    public int italic = -1;
    public int textCombine = -1;
    public int rubyPosition = -1;
    public int rubyType = -1;

    /**
     * A null argument leaves this cue unchanged. An unset int field takes the other cue's value
     * even when that is also -1, which leaves it unset.
     */
    public SubtitleCue merge(@Nullable SubtitleCue subtitleCue) {
        if (subtitleCue != null) {
            if (!this.hasLineType && subtitleCue.hasLineType) {
                this.lineType = subtitleCue.lineType;
                this.hasLineType = true;
            }
            if (this.bold == -1) {
                this.bold = subtitleCue.bold;
            }
            if (this.italic == -1) {
                this.italic = subtitleCue.italic;
            }
            if (this.text == null) {
                String otherText = subtitleCue.text;
                if (otherText != null) {
                    this.text = otherText;
                }
            }
            if (this.lineThrough == -1) {
                this.lineThrough = subtitleCue.lineThrough;
            }
            if (this.underline == -1) {
                this.underline = subtitleCue.underline;
            }
            if (this.rubyPosition == -1) {
                this.rubyPosition = subtitleCue.rubyPosition;
            }
            if (this.textAlignment == null) {
                Layout.Alignment otherTextAlignment = subtitleCue.textAlignment;
                if (otherTextAlignment != null) {
                    this.textAlignment = otherTextAlignment;
                }
            }
            if (this.multiRowAlignment == null) {
                Layout.Alignment otherMultiRowAlignment = subtitleCue.multiRowAlignment;
                if (otherMultiRowAlignment != null) {
                    this.multiRowAlignment = otherMultiRowAlignment;
                }
            }
            if (this.rubyType == -1) {
                this.rubyType = subtitleCue.rubyType;
            }
            // Size and its type are inherited as a pair, so a size is never combined with a
            // different cue's size type.
            if (this.textSizeType == -1) {
                this.textSizeType = subtitleCue.textSizeType;
                this.textSize = subtitleCue.textSize;
            }
            if (this.bitmap == null) {
                this.bitmap = subtitleCue.bitmap;
            }
            if (this.width == Float.MAX_VALUE) {
                this.width = subtitleCue.width;
            }
            if (!this.hasPosition && subtitleCue.hasPosition) {
                this.position = subtitleCue.position;
                this.hasPosition = true;
            }
            if (this.textCombine == -1 && subtitleCue.textCombine != -1) {
                this.textCombine = subtitleCue.textCombine;
            }
        }
        return this;
    }

    /** Returns -1 when neither flag is set, else bit 1 for bold and bit 2 for italic. */
    public int getStyleFlags() {
        // For example bold 1 with italic -1 gives 1, bold 0 with italic 1 gives 2, both 1 give 3;
        // once either is set, any value other than 1 counts as off.
        int boldFlag;
        int boldState = this.bold;
        if (boldState == -1 && this.italic == -1) {
            return -1;
        }
        int italicFlag = 2;
        if (boldState == 1) {
            boldFlag = 1;
        } else {
            boldFlag = 0;
        }
        if (this.italic != 1) {
            italicFlag = 0;
        }
        return boldFlag | italicFlag;
    }
}
