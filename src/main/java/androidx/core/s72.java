/*
 * Holds the seven collaborators an upload uses: context, backend registry, event store, scheduler,
 * executor, guard and clock. All are set once in the constructor and are final, so they are never
 * swapped afterwards.
 */
package androidx.core;

import android.content.Context;

import java.util.concurrent.Executor;

/**
 * The uploader that ServiceFactory builds: it holds what an upload needs.
 */
public class s72 {
    public final Context context;
    public final i5 backendRegistry;
    public final m10 eventStore;
    public final rh2 scheduler;
    public final Executor executor;
    public final iy1 guard;
    public final hf clock;

    public s72(Context context, i5 backendRegistry, m10 eventStore, rh2 scheduler, Executor executor, iy1 guard, hf clock) {
        this.context = context;
        this.backendRegistry = backendRegistry;
        this.eventStore = eventStore;
        this.scheduler = scheduler;
        this.executor = executor;
        this.guard = guard;
        this.clock = clock;
    }
}
