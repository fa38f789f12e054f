/*
 * A class whose constructor takes a HostContext and ignores it; instances hold no state.
 */
package androidx.core;

import androidx.annotation.NonNull;

public class Placeholder {

    public Placeholder(@NonNull HostContext host) {
    }
}
