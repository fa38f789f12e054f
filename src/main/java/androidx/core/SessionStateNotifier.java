package androidx.core;

/**
 * Receives session state updates.
 */
public interface SessionStateNotifier {
    void notifyState(SessionState state);
}
