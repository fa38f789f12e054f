/*
 * Holds a mutable float array, which starts as a copy of two defaults, with value-based equality,
 * hashing and a multi-line text form.
 */
package androidx.core;

import java.util.Arrays;

public class Coefficients {

    public static final float[] DEFAULT_COEFFICIENTS = new float[] {0.34f, 0.55f};

    public float[] coefficients;

    public Coefficients() {
        // Cloning gives each instance its own array, so writes to coefficients never reach
        // DEFAULT_COEFFICIENTS or other instances.
        coefficients = DEFAULT_COEFFICIENTS.clone();
    }

    @Override
    public boolean equals(Object o) {
        if (o == null) {
            return false;
        }
        if (o == this) {
            return true;
        }
        if (!(o instanceof Coefficients)) {
            return false;
        }
        Coefficients coefficients = (Coefficients)o;
        // Element-by-element comparison makes two separate instances with the same values equal,
        // and hashCode uses Arrays.hashCode to stay consistent.
        return Arrays.equals(this.coefficients, coefficients.coefficients);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(coefficients);
    }

    @Override
    public String toString() {
        // With the defaults the result is "{", newline, "  coefficients: [0.34, 0.55],", newline,
        // "}".
        StringBuilder stringBuilder = new StringBuilder("{\n");
        stringBuilder.append("  coefficients: [");
        for (int i = 0; i < coefficients.length; i++) {
            stringBuilder.append(Float.toString(coefficients[i]));
            if (i < coefficients.length - 1) {
                stringBuilder.append(", ");
            }
        }
        stringBuilder.append("],\n");
        return stringBuilder.append("}").toString();
    }
}
