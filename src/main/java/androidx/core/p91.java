/*
 * Holds two values as an immutable pair whose equality and hash use both elements, with nulls
 * allowed in either position.
 */
package androidx.core;

import androidx.annotation.NonNull;

public class p91<F, S> {
    public final F f;
    public final S s;

    public p91(F first, S second) {
        this.f = first;
        this.s = second;
    }

    @Override
    public boolean equals(Object o) {
        // The instanceof check ignores type arguments, so pairs with different declared types are
        // equal whenever their elements are.
        if (!(o instanceof p91)) {
            return false;
        }
        p91<?, ?> p = (p91<?, ?>) o;
        return androidx.core.util.ObjectsCompat.equals(p.f, f) && androidx.core.util.ObjectsCompat.equals(p.s, s);
    }

    @Override
    public int hashCode() {
        // Element hashes are XORed with null counted as 0, so ("a", "b") and ("b", "a") get the
        // same hash while staying unequal.
        return (f == null ? 0 : f.hashCode()) ^ (s == null ? 0 : s.hashCode());
    }

    @Override
    @NonNull
    public String toString() {
        return new StringBuilder("Pair{")
                .append(f).append(" ")
                .append(s).append("}")
                .toString();
    }
    
}
