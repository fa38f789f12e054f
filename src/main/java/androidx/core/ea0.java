/*
 * Casts its input to p22 and returns it unchanged; apply only null-checks the mapper.
 */
package androidx.core;

import java.util.Objects;

public final class ea0 implements hb0 {
    public final fa0 mapper;

    public ea0(fa0 mapper) {
        this.mapper = mapper;
    }

    @Override
    public final Object apply(Object obj) {
        fa0 mapper = this.mapper;
        p22 result = (p22) obj;
        Objects.requireNonNull(mapper);
        return result;
    }
}
