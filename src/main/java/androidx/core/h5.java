/*
 * Factory that builds an l42 from a datatransport backend CreationContext.
 */
package androidx.core;

public interface h5 {
    l42 create(com.google.android.datatransport.runtime.backends.CreationContext contextWrapper);
}
