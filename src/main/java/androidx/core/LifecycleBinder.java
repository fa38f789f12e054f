/*
 * Lifecycle callback that adds an ItemProvider to a ProviderRegistry's providers collection when
 * the event that raises the lifecycle into a chosen target state arrives, and takes it out again
 * on ON_DESTROY or on a second event derived from that state. Direct adds and removes on the
 * collection are each followed by the registry's onChanged hook, while destruction goes through
 * removeProvider instead.
 */
package androidx.core;

import java.util.Objects;

public final class LifecycleBinder implements androidx.lifecycle.wwww {
    public final ProviderRegistry registry;
    public final androidx.lifecycle.www.www_2 event;
    public final ItemProvider observer;

    public LifecycleBinder(ProviderRegistry registry, androidx.lifecycle.www.www_2 state, ItemProvider provider) {
        this.registry = registry;
        this.event = state;
        this.observer = provider;
    }

    @Override // androidx.lifecycle.wwww
    public final void wwwwww(LifecycleSource source, androidx.lifecycle.www.ww lifecycleEvent) {
        ProviderRegistry registry = this.registry;
        androidx.lifecycle.www.www_2 targetState = this.event;
        ItemProvider current = this.observer;
        Objects.requireNonNull(registry);
        androidx.lifecycle.www.ww upEvent = null;
        // Event that moves the lifecycle up into the target state.
        int ordinal = targetState.ordinal();
        // Ordinals 2, 3 and 4 select ON_CREATE, ON_START and ON_RESUME; any other target state
        // leaves upEvent null, so the add branch is skipped for every non-null event.
        if (ordinal != 2) {
            if (ordinal != 3) {
                if (ordinal == 4) {
                    upEvent = androidx.lifecycle.www.ww.ON_RESUME;
                }
            } else {
                upEvent = androidx.lifecycle.www.ww.ON_START;
            }
        } else {
            upEvent = androidx.lifecycle.www.ww.ON_CREATE;
        }
        if (lifecycleEvent == upEvent) {
            registry.providers.add(current);
            registry.onChanged.run();
        } else if (lifecycleEvent == androidx.lifecycle.www.ww.ON_DESTROY) {
            registry.removeProvider(current);
        } else if (lifecycleEvent == androidx.lifecycle.www.ww.w(targetState)) {
            registry.providers.remove(current);
            registry.onChanged.run();
        }
    }
}
