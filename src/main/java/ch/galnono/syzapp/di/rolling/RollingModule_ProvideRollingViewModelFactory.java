/*
 * Builds a RollingViewModel from app settings, the barcode scanner and rolling endpoints fetched
 * from providers and handed to RollingModule.provideRollingViewModel. A call runs from get()
 * through provideInstance, which resolves the three providers, to the proxy method, which calls
 * the module and refuses a null result.
 */
package ch.galnono.syzapp.di.rolling;

import ch.galnono.syzapp.network.endpoints.SyzApiRollingEndpoints;
import ch.galnono.syzapp.utils.barcodescanner.BarcodeScanner;
import ch.galnono.syzapp.utils.settings.AppSettings;
import ch.galnono.syzapp.view.rolling.RollingViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Each get() produces a new RollingViewModel from settings, scanner and endpoints. Nothing here
 * caches it.
 */
public final class RollingModule_ProvideRollingViewModelFactory implements Factory<RollingViewModel> {
  /**
   * The same module instance performs the construction for every get().
   */
  private final RollingModule module;

  private final Provider<AppSettings> appSettingsProvider;

  private final Provider<BarcodeScanner> barcodeScannerProvider;

  private final Provider<SyzApiRollingEndpoints> rollingEndpointsProvider;

  /**
   * Stores the module and providers unchecked; nothing is resolved until get().
   */
  public RollingModule_ProvideRollingViewModelFactory(
      RollingModule module,
      Provider<AppSettings> appSettingsProvider,
      Provider<BarcodeScanner> barcodeScannerProvider,
      Provider<SyzApiRollingEndpoints> rollingEndpointsProvider) {
    this.module = module;
    this.appSettingsProvider = appSettingsProvider;
    this.barcodeScannerProvider = barcodeScannerProvider;
    this.rollingEndpointsProvider = rollingEndpointsProvider;
  }

  @Override
  public RollingViewModel get() {
    return provideInstance(module, appSettingsProvider, barcodeScannerProvider, rollingEndpointsProvider);
  }

  public static RollingViewModel provideInstance(
      RollingModule module,
      Provider<AppSettings> appSettingsProvider,
      Provider<BarcodeScanner> barcodeScannerProvider,
      Provider<SyzApiRollingEndpoints> rollingEndpointsProvider) {
    // Fetches settings, scanner and endpoints once each, left to right. An exception from one
    // provider skips the rest and the module call.
    return proxyProvideRollingViewModel(module, appSettingsProvider.get(), barcodeScannerProvider.get(), rollingEndpointsProvider.get());
  }

  /**
   * Static counterpart to the constructor with identical arguments.
   */
  public static RollingModule_ProvideRollingViewModelFactory create(
      RollingModule module,
      Provider<AppSettings> appSettingsProvider,
      Provider<BarcodeScanner> barcodeScannerProvider,
      Provider<SyzApiRollingEndpoints> rollingEndpointsProvider) {
    return new RollingModule_ProvideRollingViewModelFactory(module, appSettingsProvider, barcodeScannerProvider, rollingEndpointsProvider);
  }

  public static RollingViewModel proxyProvideRollingViewModel(
      RollingModule instance,
      AppSettings appSettings,
      BarcodeScanner barcodeScanner,
      SyzApiRollingEndpoints rollingEndpoints) {
    // If the module returns null, checkNotNull throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.provideRollingViewModel(appSettings, barcodeScanner, rollingEndpoints),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
