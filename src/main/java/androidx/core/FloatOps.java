package androidx.core;

/**
 * Float arithmetic shared by the shape code.
 */
public final class FloatOps {
    /**
     * (a - b) * c + d. With a = 1 and b the interpolation, this blends c towards the offset already
     * scaled into d: blend(1, t, size, offset * t) is size at t = 0 and offset at t = 1.
     */
    public static float blend(float a, float b, float c, float d) {
        return (a - b) * c + d;
    }
}
