/*
 * Shared registration state: a CopyOnWriteArraySet of ContextCallback listeners, which ignores
 * duplicates and allows iteration while others add or remove, and a volatile Context, so a write
 * on one thread is seen by reads on others.
 */
package androidx.core;

import android.content.Context;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public final class ListenerRegistry {

    public final Set<ContextCallback> listeners = new CopyOnWriteArraySet();
    public volatile Context context;
}
