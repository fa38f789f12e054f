/*
 * Immutable value with an optional t41.ww and an optional t41.w, compared and hashed field by
 * field. The accessors cross the field names: field w is returned by ww() and field ww by w().
 */
package androidx.core;

import androidx.annotation.Nullable;

public final class h4 extends t41 {

    @Nullable
    public final t41.w ww;
    @Nullable
    public final t41.ww w;

    public h4(t41.ww networkType, t41.w mobileSubtype, Object marker) {
        this.w = networkType;
        this.ww = mobileSubtype;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Any t41 counts and is read through its accessors, so matches work across
        // implementations; a null field matches only null.
        if (obj instanceof t41) {
            t41 networkState = (t41) obj;
            t41.ww networkType = this.w;
            if (networkType == null ? networkState.ww() == null : networkType.equals(networkState.ww())) {
                t41.w mobileSubtype = this.ww;
                if (mobileSubtype == null) {
                    if (networkState.w() == null) {
                        return true;
                    }
                } else if (mobileSubtype.equals(networkState.w())) {
                    return true;
                }
            }   
        }
        return false;
    }

    @Override
    public int hashCode() {
        t41.ww networkType = this.w;
        // Example: with both fields null, (0 ^ 1000003) * 1000003 overflows int to -721379959, and
        // the final ^ 0 leaves that value unchanged.
        int hashCode = ((networkType == null ? 0 : networkType.hashCode()) ^ 1000003) * 1000003;
        t41.w mobileSubtype = this.ww;
        return hashCode ^ (mobileSubtype != null ? mobileSubtype.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "NetworkConnectionInfo{networkType=" + this.w + ", mobileSubtype=" + this.ww + "}";
    }

    @Override
    @Nullable
    public t41.w w() {
        return this.ww;
    }

    @Override
    @Nullable
    public t41.ww ww() {
        return this.w;
    }
}
