/*
 * Base Glide resource around a non-null drawable: get hands out a fresh copy where the drawable
 * can make one, and initialize prepares bitmap data ahead of drawing. Subclasses supply the
 * remaining Resource methods such as getSize and recycle.
 */
package androidx.core;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.Initializable;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.gif.GifDrawable;

import java.util.Objects;

/**
 * A base {@link Resource} implementation that wraps {@link Drawable}s.
 */
public abstract class DrawableResource<T extends Drawable> implements Resource, Initializable
{
    public final T drawable;

    public DrawableResource(T drawable)
    {
        // A null drawable throws NullPointerException with this message at construction.
        this.drawable = Objects.requireNonNull(drawable, "Argument must not be null");
    }

    @NonNull
    @Override
    public Object get()
    {
        // Use a constant state to allow multiple drawables wrapping the same resources.
        final Drawable.ConstantState constantState = drawable.getConstantState();
        // Drawables without a constant state are returned as the same shared instance.
        return constantState == null ? drawable : constantState.newDrawable();
    }

    @Override
    public void initialize()
    {
        T drawable = this.drawable;
        // Only bitmap and GIF drawables are prepared; any other type is left untouched.
        if (drawable instanceof BitmapDrawable)
        {
            ((BitmapDrawable) drawable).getBitmap()
                                       .prepareToDraw();
        }
        else if (drawable instanceof GifDrawable)
        {
            ((GifDrawable) drawable).getFirstFrame()
                                     .prepareToDraw();
        }
    }
}
