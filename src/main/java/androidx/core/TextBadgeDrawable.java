/*
 * Draws a shape with a centred text label. Its body shifts sideways to stay inside the visible
 * window frame, while its triangular bottom edge shifts the other way. layoutListener stores a
 * view's screen x and visible frame, which computeOffsetX compares with the bounds to get the
 * shift used in draw. computeEdgeTreatment, rebuilt on each bounds change, gives the edge the
 * opposite, clamped offset.
 */
package androidx.core;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.AttrRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;
import androidx.annotation.StyleRes;

import java.util.Objects;

@RestrictTo({RestrictTo.Scope.LIBRARY_GROUP})
public class TextBadgeDrawable extends ShapeDrawable implements TextPaintHelper.TextCallback {
    @Nullable
    public CharSequence text;
    // Scales in draw pivot at the horizontal centre and at anchorY of the height. alpha reaches
    // the text paint only when a text appearance is set.
    public float scaleY = 1.0f;
    public float scaleX = 1.0f;
    public float anchorY = 0.5f;
    public float alpha = 1.0f;
    @NonNull
    public final Context context;
    @Nullable
    public final Paint.FontMetrics fontMetrics = new Paint.FontMetrics();
    @NonNull
    public final TextPaintHelper textHelper = new TextPaintHelper(this);
    @NonNull
    public final View.OnLayoutChangeListener layoutListener = new View.OnLayoutChangeListener() {
        @Override
        public void onLayoutChange(View view, int i, int i2, int i3, int i4, int i5, int i6, int i7, int i8) {
            int[] iArr = new int[2];
            view.getLocationOnScreen(iArr);
            TextBadgeDrawable.this.offsetX = iArr[0];
            view.getWindowVisibleDisplayFrame(TextBadgeDrawable.this.windowFrame);
        }
    };
    @NonNull
    public final Rect windowFrame = new Rect();
    public int offsetX;
    // offsetY drives both the upward shift in draw and the TriangleEdgeTreatment size.
    public int offsetY;
    public int layoutMargin;
    public int minWidth;
    public int minHeight;
    public int horizontalPadding;

    public TextBadgeDrawable(@NonNull Context context, AttributeSet attrs, @AttrRes int defStyleAttr, @StyleRes int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        this.context = context;
        this.textHelper.textPaint.density = context.getResources().getDisplayMetrics().density;
        // Centre alignment makes drawText's x, bounds.centerX(), the middle of the label.
        this.textHelper.textPaint.setTextAlign(Paint.Align.CENTER);
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        canvas.save();
        float computeOffsetX = computeOffsetX();
        double d = this.offsetY;
        // Moves up by offsetY × (√2 − 1), so offsetY 10 gives about −4.14.
        float sqrt = (float) (-((Math.sqrt(2.0d) * d) - this.offsetY));
        canvas.scale(this.scaleX, this.scaleY, getBounds().left + (getBounds().width() * 0.5f), getBounds().top + (getBounds().height() * this.anchorY));
        canvas.translate(computeOffsetX, sqrt);
        super.draw(canvas);
        if (this.text != null) {
            Rect bounds = getBounds();
            float centerY = bounds.centerY();
            this.textHelper.textPaint.getFontMetrics(this.fontMetrics);
            // Baseline that centres the glyphs vertically. Ascent is negative, so centerY 50,
            // ascent −20 and descent 5 give 57.5, truncated to 57.
            int i = (int) (centerY - ((this.fontMetrics.descent + this.fontMetrics.ascent) / 2.0f));
            if (this.textHelper.textAppearance != null) {
                this.textHelper.textPaint.drawableState = getState();
                this.textHelper.textAppearance.updateDrawState(this.context, this.textHelper.textPaint, this.textHelper.fontCallback);
                this.textHelper.textPaint.setAlpha((int) (this.alpha * 255.0f));
            }
            CharSequence charSequence = this.text;
            canvas.drawText(charSequence, 0, charSequence.length(), bounds.centerX(), i, this.textHelper.textPaint);
        }
        // Undoes the scale and translation so later drawing on this canvas is unaffected.
        canvas.restore();
    }

    @Override
    public int getIntrinsicHeight() {
        return (int) Math.max(this.textHelper.textPaint.getTextSize(), this.minHeight);
    }

    @Override
    public int getIntrinsicWidth() {
        // Text width plus padding on both sides, at least minWidth: padding 8, text 40 and
        // minWidth 32 give 56. With no text, only the padding counts.
        float f = this.horizontalPadding * 2;
        CharSequence charSequence = this.text;
        return (int) Math.max(f + (charSequence == null ? 0.0f : this.textHelper.measureText(charSequence.toString())), this.minWidth);
    }

    @Override
    public void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        // The edge offset depends on the bounds, so each bounds change rebuilds the model with a
        // new bottom edge; a null model makes requireNonNull throw.
        ShapeAppearanceModel model = this.drawableState.shapeAppearanceModel;
        Objects.requireNonNull(model);
        ShapeAppearanceModel.Builder builder = new ShapeAppearanceModel.Builder(model);
        builder.bottomEdge = computeEdgeTreatment();
        ShapeAppearanceModel newModel = builder.build();
        this.drawableState.shapeAppearanceModel = newModel;
        invalidateSelf();
    }

    @Override
    public boolean onStateChange(int[] state) {
        return super.onStateChange(state);
    }

    @Override
    public void onTextSizeChange() {
        invalidateSelf();
    }

    // Horizontal shift that keeps the drawable inside the visible window frame.
    public final float computeOffsetX() {
        int i;
        // Right-side overflow wins and gives a negative shift: frame right 1080, bounds right
        // 1100, offsetX 0 and margin 16 give −36. Otherwise a positive left value moves the shape
        // right, and zero or less means it fits.
        if (this.windowFrame.right - getBounds().right - this.offsetX - this.layoutMargin < 0) {
            i = this.windowFrame.right - getBounds().right - this.offsetX - this.layoutMargin;
        } else if (this.windowFrame.left - getBounds().left - this.offsetX + this.layoutMargin <= 0) {
            return 0.0f;
        } else {
            i = this.windowFrame.left - getBounds().left - this.offsetX + this.layoutMargin;
        }
        return i;
    }

    public final EdgeTreatment computeEdgeTreatment() {
        // Opposite to the body shift, clamped to ±f: width 100 and offsetY 10 give f ≈ 42.93, so a
        // body shift of −36 becomes +36 and one of −60 becomes +42.93.
        float computeOffsetX = -computeOffsetX();
        double width = getBounds().width();
        double d = this.offsetY;
        float f = (float) (width - Math.sqrt(2.0d) * d) / 2.0f;
        return new OffsetEdgeTreatment(new TriangleEdgeTreatment(this.offsetY), Math.min(Math.max(computeOffsetX, -f), f));
    }
}
