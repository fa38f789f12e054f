/*
 * Wraps an Android DisplayCutout so that two wrappers compare equal and hash alike exactly when
 * their wrapped cutouts are equal, with a null cutout allowed.
 */
package androidx.core;

import android.view.DisplayCutout;

import androidx.annotation.NonNull;

public final class DisplayCutoutCompat {
    public final DisplayCutout cutout;

    public DisplayCutoutCompat(DisplayCutout cutout) {
        this.cutout = cutout;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        DisplayCutoutCompat that = (DisplayCutoutCompat) o;
        // ObjectsCompat.equals is null-safe, so two wrappers around null are equal.
        return androidx.core.util.ObjectsCompat.equals(cutout, that.cutout);
    }

    @Override
    public int hashCode() {
        // Null maps to 0, matching equals, which treats two null cutouts as equal.
        return cutout == null ? 0 : cutout.hashCode();
    }

    @NonNull
    @Override
    public String toString() {
        return "DisplayCutoutCompat{" +
                cutout +
                '}';
    }
}
