/*
 * Holds one resource identifier constant for this package.
 */
package com.yc.kernel;

public final class R$string {

    private R$string() {
    }

    public static final int ijkplayer_dummy = 2131951984;
}
