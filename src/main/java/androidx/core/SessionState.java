/*
 * Read-only view of a module install session: its id, bytes downloaded against the total,
 * requested module names and languages, and intents for resolving or installing split files.
 */
package androidx.core;

import android.app.PendingIntent;
import android.content.Intent;

import java.util.List;

/**
 * State of a module install session.
 */
public abstract class SessionState {
    public abstract int sessionId();

    public abstract long bytesDownloaded();

    public abstract long totalBytesToDownload();

    public abstract List<String> moduleNames();

    public abstract List<String> languages();

    public abstract PendingIntent resolutionIntent();

    public abstract List<Intent> splitFileIntents();
}
