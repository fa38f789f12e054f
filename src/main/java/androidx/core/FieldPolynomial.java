/*
 * Represents a polynomial over a GaloisField, with coefficients stored highest degree first and
 * leading zeros removed by the constructor. Addition XORs the aligned coefficients, and
 * multiplyByMonomial scales and shifts the terms using the field's multiply. Both return new
 * polynomials through the same constructor, so their results are trimmed too. toString prints each
 * nonzero coefficient as a power of a, looked up in the field's logTable.
 */
package androidx.core;

import java.util.Objects;

public final class FieldPolynomial {
    public final int[] coefficients;
    public final GaloisField field;

    public FieldPolynomial(GaloisField field, int[] coefficients) {
        if (coefficients.length == 0) {
            throw new IllegalArgumentException();
        }
        this.field = field;
        int length = coefficients.length;
        // A single coefficient, or a nonzero first coefficient, needs no trimming, so the caller's
        // array is kept as given.
        if (length <= 1 || coefficients[0] != 0) {
            this.coefficients = coefficients;
            return;
        }
        // Strip leading zero coefficients
        int i = 1;
        while (i < length && coefficients[i] == 0) {
            i++;
        }
        // An all-zero input such as [0,0,0] becomes the single-element zero polynomial [0].
        if (i == length) {
            this.coefficients = new int[]{0};
            return;
        }
        int[] trimmed = new int[(length - i)];
        this.coefficients = trimmed;
        System.arraycopy(coefficients, i, trimmed, 0, trimmed.length);
    }

    /**
     * Both operands must share one field, otherwise this throws. A zero operand returns the other
     * object itself, not a copy.
     */
    public FieldPolynomial add(FieldPolynomial other) {
        if (!this.field.equals(other.field)) {
            throw new IllegalArgumentException("GenericGFPolys do not have same GenericGF field");
        } else if (isZero()) {
            return other;
        } else {
            if (other.isZero()) {
                return this;
            }
            int[] larger = this.coefficients;
            int[] smaller = other.coefficients;
            // On equal lengths the swap still happens, and the difference in lengths is 0.
            if (larger.length <= smaller.length) {
                int[] temp = larger;
                larger = smaller;
                smaller = temp;
            }
            int[] sum = new int[larger.length];
            int lengthDiff = larger.length - smaller.length;
            System.arraycopy(larger, 0, sum, 0, lengthDiff);
            for (int i = lengthDiff; i < larger.length; i++) {
                // Example: [1,2,3] plus [5,6] gives lengthDiff 1, so the sum is [1, 2^5=7, 3^6=5].
                sum[i] = smaller[i - lengthDiff] ^ larger[i];
            }
            // Passing the sum back through the constructor removes cancelled leading terms, so
            // [1,2] plus [1,3] gives [0,1], which is trimmed to [1].
            return new FieldPolynomial(this.field, sum);
        }
    }

    public int getCoefficient(int degree) {
        int[] coefficients = this.coefficients;
        // Degree 0 is the last array element; a degree above getDegree() or below zero throws
        // ArrayIndexOutOfBoundsException.
        return coefficients[(coefficients.length - 1) - degree];
    }

    public int getDegree() {
        return this.coefficients.length - 1;
    }

    public boolean isZero() {
        // Only correct because the constructor removes leading zeros, which leaves [0] as the sole
        // zero form.
        return this.coefficients[0] == 0;
    }

    public FieldPolynomial multiplyByMonomial(int degree, int coefficient) {
        if (degree < 0) {
            throw new IllegalArgumentException();
        } else if (coefficient == 0) {
            return this.field.zero;
        } else {
            int length = this.coefficients.length;
            // The extra degree slots at the end stay 0, which moves every term up by degree; for
            // example, [3,1] with degree 2 becomes [3c,c,0,0].
            int[] product = new int[(degree + length)];
            for (int i = 0; i < length; i++) {
                product[i] = this.field.multiply(this.coefficients[i], coefficient);
            }
            return new FieldPolynomial(this.field, product);
        }
    }

    @Override
    public String toString() {
        // Capacity is only a size hint of 8 characters per degree.
        StringBuilder sb = new StringBuilder(getDegree() * 8);
        int degree = getDegree();
        while (degree >= 0) {
            int coefficient = getCoefficient(degree);
            if (coefficient != 0) {
                if (coefficient < 0) {
                    sb.append(" - ");
                    coefficient = -coefficient;
                } else if (sb.length() > 0) {
                    sb.append(" + ");
                }
                // A coefficient of 1 is omitted except on the constant term, so 1·x^2 prints as
                // "x^2".
                if (degree == 0 || coefficient != 1) {
                    GaloisField field = this.field;
                    Objects.requireNonNull(field);
                    if (coefficient == 0) {
                        throw new IllegalArgumentException();
                    }
                    int logLog = field.logTable[coefficient];
                    if (logLog == 0) {
                        sb.append('1');
                    } else if (logLog == 1) {
                        sb.append('a');
                    } else {
                        sb.append("a^");
                        sb.append(logLog);
                    }
                }
                if (degree != 0) {
                    if (degree == 1) {
                        sb.append('x');
                    } else {
                        sb.append("x^");
                        sb.append(degree);
                    }
                }
            }
            degree--;
        }
        return sb.toString();
    }
}
