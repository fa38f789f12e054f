/*
 * Provider that builds a new s72 on every get call. It pulls one value from each of seven injected
 * providers and passes them to the s72 constructor in a fixed order: context, settings, database,
 * preferences, executor, network, event bus.
 */
package androidx.core;

import android.content.Context;

import java.util.concurrent.Executor;

public final class ServiceFactory implements ie1<s72> {
    public final ie1<Context> contextProvider;
    public final ie1<i5> settingsProvider;
    public final ie1<m10> databaseProvider;
    public final ie1<rh2> preferencesProvider;
    public final ie1<Executor> executorProvider;
    public final ie1<iy1> networkProvider;
    public final ie1<hf> eventBusProvider;

    public ServiceFactory(ie1<Context> context, ie1<i5> settings, ie1<m10> database, ie1<rh2> preferences, ie1<Executor> executor, ie1<iy1> network, ie1<hf> eventBus) {
        this.contextProvider = context;
        this.settingsProvider = settings;
        this.databaseProvider = database;
        this.preferencesProvider = preferences;
        this.executorProvider = executor;
        this.networkProvider = network;
        this.eventBusProvider = eventBus;
    }

    @Override
    public s72 get() {
        // Java evaluates the arguments left to right, so the seven providers are queried in field
        // order on each call.
        return new s72(this.contextProvider.get(), this.settingsProvider.get(), this.databaseProvider.get(), this.preferencesProvider.get(), this.executorProvider.get(), this.networkProvider.get(), this.eventBusProvider.get());
    }
}
