package androidx.core;

import androidx.annotation.NonNull;

import java.security.MessageDigest;

public class BlurTransformation extends n8 {

    private static final int VERSION = 1;

    private static final String ID = "jp.wasabeef.glide.transformations.BlurTransformation." + VERSION;

    public final int radius;

    public final int sampling;

    public BlurTransformation() {
        this(25, 1);
    }

    public BlurTransformation(int radius, int sampling) {
        this.radius = radius;
        this.sampling = sampling;
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof BlurTransformation) {
            BlurTransformation other = (BlurTransformation) o;
            return other.radius == this.radius && other.sampling == this.sampling;
        }
        return false;
    }

    @Override
    public int hashCode() {
        return 737513610 + radius * 1000 + sampling * 10;
    }

    @Override
    public String toString() {
        return "BlurTransformation(radius=" + radius + ", sampling=" + sampling + ")";
    }

    @Override
    public void w(@NonNull MessageDigest digest) {
        digest.update((ID + radius + sampling).getBytes(ip0.w_5));
    }
}
