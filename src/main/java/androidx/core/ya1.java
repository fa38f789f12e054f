package androidx.core;

import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;

/**
 * A persisted transport event: w() is the event, ww() the id, www() the transport context.
 */
public abstract class ya1 {
    public abstract EventInternal w();

    public abstract long ww();

    public abstract TransportContext www();
}
