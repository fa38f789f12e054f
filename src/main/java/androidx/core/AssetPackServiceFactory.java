/*
 * Builds a new AssetPackService on each get() call from nine injected providers. The context comes
 * from the context source's w() call, not from get(). The executor, lookup, record, config and
 * source providers are resolved with get() and cast to the service's argument types. The storage,
 * file and cache providers are not called here; they are handed over through ProviderUtil.wrap.
 */
package androidx.core;

import android.content.Context;

public final class AssetPackServiceFactory implements Provider {
    public final Provider configProvider;
    public final Provider contextSource;
    public final Provider cacheProvider;
    public final Provider executorProvider;
    public final Provider fileProvider;
    public final Provider lookupProvider;
    public final Provider recordProvider;
    public final Provider sourceProvider;
    public final Provider storageProvider;

    @Override
    public final Object get() {
        Context context = ((com.google.android.play.core.assetpacks.wwwwwwwwwwwwww) this.contextSource).w();
        return new AssetPackService(context, (ExecutorHolder) this.executorProvider.get(), (ProviderLookup) this.lookupProvider.get(), ProviderUtil.wrap(this.storageProvider), (ProviderRecord) this.recordProvider.get(), (ProviderConfig) this.configProvider.get(), ProviderUtil.wrap(this.fileProvider), ProviderUtil.wrap(this.cacheProvider), (com.google.android.play.core.assetpacks.wwwwwwwwww) this.sourceProvider.get());
    }

    /**
     * Arguments arrive in a different order from the field declarations: first the context source,
     * then executor, lookup, storage, record, config, file, cache and source. This is the order in
     * which get() passes them to AssetPackService.
     */
    public AssetPackServiceFactory(Provider provider, Provider provider2, Provider provider3, Provider provider4, Provider provider5, Provider provider6, Provider provider7, Provider provider8, Provider provider9) {
        this.contextSource = provider;
        this.executorProvider = provider2;
        this.lookupProvider = provider3;
        this.storageProvider = provider4;
        this.recordProvider = provider5;
        this.configProvider = provider6;
        this.fileProvider = provider7;
        this.cacheProvider = provider8;
        this.sourceProvider = provider9;
    }
}
