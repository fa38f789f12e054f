/*
 * Holds one static AtomicReference, starting as null, shared across the process.
 */
package androidx.core;

import java.util.concurrent.atomic.AtomicReference;

public final class SharedRef {
    public static final AtomicReference reference = new AtomicReference<>(null);
}
