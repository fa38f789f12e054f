/*
 * Holds constants only: a public int ZERO, a private BigInteger parsed from a base-16 string, and
 * private doubles set once at class load.
 */
package androidx.core;

import java.math.BigInteger;

public final class Sha256Constants {
    final static public int ZERO = 0;
    final static private BigInteger HIGH_C =
            new BigInteger("16a09e667f3bcc908b2fb1366ea957d3e3adec17512775099da2f590b0667322a", 16);

    // The log of 10 and 2, respectively
    final static private double L10 = Math.log(10);
    /**
     * Math.log is the natural logarithm, so these are ln 10 and ln 2.
     */
    final static private double L2 = Math.log(2);
}
