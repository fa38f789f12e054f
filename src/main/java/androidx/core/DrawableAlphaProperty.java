/*
 * Lets ObjectAnimator and similar tools animate a Drawable's alpha as a boxed Integer under the
 * property name drawableAlphaCompat; get and set pass straight through to Drawable.getAlpha and
 * setAlpha, and ALPHA_PROPERTY is one shared instance.
 */
package androidx.core;

import android.graphics.drawable.Drawable;
import android.util.Property;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.WeakHashMap;

/**
 * Property exposing the alpha of a {@link Drawable}, e.g. for animators.
 */
public class DrawableAlphaProperty extends Property<Drawable, Integer> {
    public static final Property<Drawable, Integer> ALPHA_PROPERTY = new DrawableAlphaProperty();

    private final WeakHashMap<Drawable, Integer> originalDrawableAlpha = new WeakHashMap<>();

    public DrawableAlphaProperty() {
        super(Integer.class, "drawableAlphaCompat");
    }

    @Override
    @Nullable
    public Integer get(@NonNull Drawable object) {
        return object.getAlpha();
    }

    @Override
    public void set(@NonNull Drawable object, @NonNull Integer value) {
        // The Integer is unboxed, and Drawable takes alpha from 0, fully transparent, to 255,
        // fully opaque.
        object.setAlpha(value);
    }
}
