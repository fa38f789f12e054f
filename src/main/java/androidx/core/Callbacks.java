/*
 * Declares an empty nested Listener interface inside the Callbacks interface.
 */
package androidx.core;

public interface Callbacks {

    public interface Listener {
    }
}
