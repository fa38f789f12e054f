package androidx.core;

import androidx.annotation.NonNull;

/**
 * Callback for a state change that receives the new state, of type StateT, which must not be null.
 */
public interface StateListener<StateT> {

    void onStateChanged(@NonNull StateT newState);
}
