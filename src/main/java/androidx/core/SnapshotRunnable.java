package androidx.core;

/**
 * Captures a SessionState together with a new status and error code; when run, it builds a
 * SessionStateSnapshot from that status, that error code and the state's id, byte counts, module
 * names, languages and intents, and hands the snapshot to the notifier.
 */
public final class SnapshotRunnable implements Runnable {
    public final SessionStateNotifier notifier;

    public final SessionState state;

    public final int status;

    public final int errorCode;

    public SnapshotRunnable(SessionStateNotifier notifier, SessionState state, int status, int errorCode) {
        this.notifier = notifier;
        this.state = state;
        this.status = status;
        this.errorCode = errorCode;
    }

    @Override
    public final void run() {
        // The state's getters are read when run executes, not at construction, so the snapshot
        // reflects the state at that moment.
        this.notifier.notifyState(new SessionStateSnapshot(this.state.sessionId(), this.status, this.errorCode, this.state.bytesDownloaded(), this.state.totalBytesToDownload(), this.state.moduleNames(), this.state.languages(), this.state.resolutionIntent(), this.state.splitFileIntents()));
    }
}
