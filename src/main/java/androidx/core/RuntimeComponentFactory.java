/*
 * A ValueProvider that assembles a datatransport runtime object from five other providers. Each
 * get call pulls a fresh value from every provider and builds a new instance, so nothing is cached
 * here.
 */
package androidx.core;

public final class RuntimeComponentFactory implements ValueProvider {
    public final ValueProvider<ClockSource> clockProvider;
    public final ValueProvider<ExecutorBundle> processorProvider;
    public final ValueProvider<WorkScheduler> configProvider;
    public final ValueProvider<UploadHandler> eventStoreProvider;
    public final ValueProvider<ClockSource> uptimeProvider;

    public RuntimeComponentFactory(ValueProvider<ClockSource> clockProvider, ValueProvider<ClockSource> uptimeProvider, ValueProvider<WorkScheduler> configProvider, ValueProvider<UploadHandler> eventStoreProvider, ValueProvider<ExecutorBundle> processorProvider) {
        this.clockProvider = clockProvider;
        this.uptimeProvider = uptimeProvider;
        this.configProvider = configProvider;
        this.eventStoreProvider = eventStoreProvider;
        this.processorProvider = processorProvider;
    }

    @Override
    public Object get() {
        // Arguments go in constructor order, which is clock, uptime, config, event store and
        // processor, not field declaration order. The two clock providers share a type, so
        // swapping them would still compile.
        return new com.google.android.datatransport.runtime.wwwww(this.clockProvider.get(), this.uptimeProvider.get(), this.configProvider.get(), this.eventStoreProvider.get(), this.processorProvider.get());
    }
}
