/*
 * A singleton ValueProvider that returns the shared DefaultValues instance; Holder creates the
 * provider the first time it is used.
 */
package androidx.core;

import java.util.Objects;

public final class InstanceProvider implements ValueProvider {

    public static final class Holder {
        public static final InstanceProvider instance = new InstanceProvider();
    }

    @Override
    public Object get() {
        DefaultValues provided = DefaultValues.INSTANCE;
        // Fails at once with a NullPointerException if DefaultValues.INSTANCE is null when get
        // runs.
        Objects.requireNonNull(provided, "Cannot return null from a non-@Nullable @Provides method");
        return provided;
    }
}
