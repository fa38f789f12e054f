/*
 * SessionState whose values are all fixed at construction, adding a status and error code that the
 * base class does not expose; each accessor returns its field exactly as given.
 */
package androidx.core;

import android.app.PendingIntent;
import android.content.Intent;

import java.util.List;

/**
 * A fixed copy of a session state with the status and error code it is reported with.
 */
public final class SessionStateSnapshot extends SessionState {
    public final int sessionId;
    /**
     * status and errorCode have no accessor in SessionState, so readers of a snapshot take these
     * public fields directly.
     */
    public final int status;
    public final int errorCode;
    public final long bytesDownloaded;
    public final long totalBytesToDownload;
    public final List<String> moduleNames;
    public final List<String> languages;
    public final PendingIntent resolutionIntent;
    public final List<Intent> splitFileIntents;

    /**
     * Every argument is stored as passed, with no null or range check; the lists are kept by
     * reference, so later changes by the caller show through the accessors.
     */
    public SessionStateSnapshot(int sessionId, int status, int errorCode, long bytesDownloaded, long totalBytesToDownload, List<String> moduleNames, List<String> languages, PendingIntent resolutionIntent, List<Intent> splitFileIntents) {
        this.sessionId = sessionId;
        this.status = status;
        this.errorCode = errorCode;
        this.bytesDownloaded = bytesDownloaded;
        this.totalBytesToDownload = totalBytesToDownload;
        this.moduleNames = moduleNames;
        this.languages = languages;
        this.resolutionIntent = resolutionIntent;
        this.splitFileIntents = splitFileIntents;
    }

    @Override
    public int sessionId() {
        return sessionId;
    }

    @Override
    public long bytesDownloaded() {
        return bytesDownloaded;
    }

    @Override
    public long totalBytesToDownload() {
        return totalBytesToDownload;
    }

    @Override
    public List<String> moduleNames() {
        return moduleNames;
    }

    @Override
    public List<String> languages() {
        return languages;
    }

    @Override
    public PendingIntent resolutionIntent() {
        return resolutionIntent;
    }

    @Override
    public List<Intent> splitFileIntents() {
        return splitFileIntents;
    }
}
