/*
 * Forwards drawing, sizing, state, tint, filter and configuration calls to one wrapped Drawable so
 * it can stand in for that drawable. As the wrapped drawable's callback, it turns the child's
 * invalidate and schedule requests into requests from itself, which reach whatever callback holds
 * this drawable. Tint and auto-mirroring go through DrawableCompat, which handles platform levels
 * that lack those calls.
 */
package androidx.core;

import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.Region;
import android.graphics.drawable.Drawable;

import androidx.annotation.RestrictTo;
import androidx.core.graphics.drawable.DrawableCompat;

@RestrictTo({RestrictTo.Scope.LIBRARY_GROUP_PREFIX})
public class DelegatingDrawable extends Drawable implements Drawable.Callback {
    // Most methods dereference this without a null check, so it must be non-null before the
    // drawable is drawn, measured or styled.
    public Drawable wrappedDrawable;

    @Override
    public void setTint(int tintColor) {
        DrawableCompat.setTint(this.wrappedDrawable, tintColor);
    }

    @Override
    public void setTintList(ColorStateList tint) {
        DrawableCompat.setTintList(this.wrappedDrawable, tint);
    }

    @Override
    public void setTintMode(PorterDuff.Mode tintMode) {
        DrawableCompat.setTintMode(this.wrappedDrawable, tintMode);
    }

    @Override
    public boolean setVisible(boolean visible, boolean restart) {
        return super.setVisible(visible, restart) || this.wrappedDrawable.setVisible(visible, restart);
    }

    // Registering this object as the new drawable's callback routes its invalidation and
    // scheduling back through the methods below; any drawable already held first has its callback
    // cleared so it stops reporting here.
    public DelegatingDrawable(Drawable drawable) {
        Drawable drawable2 = this.wrappedDrawable;
        if (drawable2 != null) {
            drawable2.setCallback(null);
        }
        this.wrappedDrawable = drawable;
        if (drawable != null) {
            drawable.setCallback(this);
        }
    }

    @Override
    public void draw(Canvas canvas) {
        this.wrappedDrawable.draw(canvas);
    }

    @Override
    public int getChangingConfigurations() {
        return this.wrappedDrawable.getChangingConfigurations();
    }

    @Override
    public Drawable getCurrent() {
        return this.wrappedDrawable.getCurrent();
    }

    @Override
    public int getIntrinsicHeight() {
        return this.wrappedDrawable.getIntrinsicHeight();
    }

    @Override
    public int getIntrinsicWidth() {
        return this.wrappedDrawable.getIntrinsicWidth();
    }

    @Override
    public int getMinimumHeight() {
        return this.wrappedDrawable.getMinimumHeight();
    }

    @Override
    public int getMinimumWidth() {
        return this.wrappedDrawable.getMinimumWidth();
    }

    @Override
    public int getOpacity() {
        return this.wrappedDrawable.getOpacity();
    }

    @Override
    public boolean getPadding(Rect padding) {
        return this.wrappedDrawable.getPadding(padding);
    }

    // State lives only in the wrapped drawable: setState is overridden directly instead of through
    // onStateChange, so getState returns the child's array and setState returns the child's
    // result.
    @Override
    public int[] getState() {
        return this.wrappedDrawable.getState();
    }

    @Override
    public boolean setState(int[] stateSet) {
        return this.wrappedDrawable.setState(stateSet);
    }

    @Override
    public Region getTransparentRegion() {
        return this.wrappedDrawable.getTransparentRegion();
    }

    // Ignores which drawable asked and invalidates this one, so the holder redraws the wrapper,
    // whose draw then paints the child.
    @Override
    public void invalidateDrawable(Drawable which) {
        invalidateSelf();
    }

    @Override
    public boolean isAutoMirrored() {
        return DrawableCompat.isAutoMirrored(this.wrappedDrawable);
    }

    @Override
    public boolean isStateful() {
        return this.wrappedDrawable.isStateful();
    }

    @Override
    public void jumpToCurrentState() {
        this.wrappedDrawable.jumpToCurrentState();
    }

    // Drawable.setBounds calls this when this drawable's bounds change, so the child is kept at
    // the same bounds and draw paints it there.
    @Override
    public void onBoundsChange(Rect rect) {
        this.wrappedDrawable.setBounds(rect);
    }

    // Returning the child's result tells Drawable.setLevel whether this drawable needs to be
    // invalidated.
    @Override
    public boolean onLevelChange(int level) {
        return this.wrappedDrawable.setLevel(level);
    }

    // scheduleSelf posts under this drawable as the owner, so the callback sees the wrapper rather
    // than the child.
    @Override
    public void scheduleDrawable(Drawable who, Runnable what, long when) {
        scheduleSelf(what, when);
    }

    @Override
    public void setAlpha(int alpha) {
        this.wrappedDrawable.setAlpha(alpha);
    }

    @Override
    public void setAutoMirrored(boolean mirrored) {
        DrawableCompat.setAutoMirrored(this.wrappedDrawable, mirrored);
    }

    @Override
    public void setChangingConfigurations(int configs) {
        this.wrappedDrawable.setChangingConfigurations(configs);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        this.wrappedDrawable.setColorFilter(colorFilter);
    }

    @Override
    public void setDither(boolean dither) {
        this.wrappedDrawable.setDither(dither);
    }

    @Override
    public void setFilterBitmap(boolean filter) {
        this.wrappedDrawable.setFilterBitmap(filter);
    }

    @Override
    public void unscheduleDrawable(Drawable who, Runnable what) {
        unscheduleSelf(what);
    }
}
