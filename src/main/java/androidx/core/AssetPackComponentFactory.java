/*
 * Builds a new AssetPackComponent from ten injected providers on every get() call. Eight providers
 * are resolved immediately and cast to the component's parameter types. The pack-state and
 * notifier providers are instead passed through ProviderUtil.lazy, so they are not called here.
 */
package androidx.core;

import com.google.android.play.core.splitinstall.zzs;

public final class AssetPackComponentFactory implements Provider {

  public final Provider assetPackProvider;
  public final Provider packStateProvider;
  public final Provider extractionProvider;
  public final Provider splitInstallProvider;
  public final Provider sessionProvider;
  public final Provider moduleProvider;
  public final Provider verificationProvider;
  public final Provider notifierProvider;
  public final Provider configProvider;
  public final Provider storageProvider;

  @Override
  public final Object get() {
    // The argument order must match the component constructor's parameter order; a provider
    // yielding another type fails here with ClassCastException, not at construction.
    return new AssetPackComponent((com.google.android.play.core.assetpacks.ww) this.assetPackProvider.get(), ProviderUtil.lazy(this.packStateProvider), (AssetPackService) this.extractionProvider.get(), (zzs) this.splitInstallProvider.get(), (ExecutorHolder) this.sessionProvider.get(), (ProviderRecord) this.moduleProvider.get(), (ProviderConfig) this.verificationProvider.get(), ProviderUtil.lazy(this.notifierProvider), (AssetPackConfig) this.configProvider.get(), (com.google.android.play.core.assetpacks.wwwwwwwwww) this.storageProvider.get());
  }

  /**
   * Providers are stored without checks, so a null provider only fails when get() first runs.
   */
  public AssetPackComponentFactory(Provider assetPackProvider, Provider packStateProvider, Provider extractionProvider, Provider splitInstallProvider, Provider sessionProvider, Provider moduleProvider, Provider verificationProvider, Provider notifierProvider, Provider configProvider, Provider storageProvider) {
    this.assetPackProvider = assetPackProvider;
    this.packStateProvider = packStateProvider;
    this.extractionProvider = extractionProvider;
    this.splitInstallProvider = splitInstallProvider;
    this.sessionProvider = sessionProvider;
    this.moduleProvider = moduleProvider;
    this.verificationProvider = verificationProvider;
    this.notifierProvider = notifierProvider;
    this.configProvider = configProvider;
    this.storageProvider = storageProvider;
  }
}
