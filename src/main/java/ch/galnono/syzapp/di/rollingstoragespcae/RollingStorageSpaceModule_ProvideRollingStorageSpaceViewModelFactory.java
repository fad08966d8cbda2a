/*
 * Builds the rolling storage space view model for injection. get() pulls app settings, barcode
 * scanner and endpoints from their providers and hands them to the module's provide method through
 * the static proxy. provideInstance asks every provider again on each request, so the view model's
 * inputs are shared only if those providers are scoped. create() only stores the module and the
 * three providers for later get() calls.
 */
package ch.galnono.syzapp.di.rollingstoragespcae;

import ch.galnono.syzapp.network.endpoints.SyzApiRollingStorageSpaceEndpoints;
import ch.galnono.syzapp.utils.barcodescanner.BarcodeScanner;
import ch.galnono.syzapp.utils.settings.AppSettings;
import ch.galnono.syzapp.view.rollingstoragespace.RollingStorageSpaceViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Each get() produces a new RollingStorageSpaceViewModel from settings, scanner and endpoints.
 * Nothing here caches it.
 */
public final class RollingStorageSpaceModule_ProvideRollingStorageSpaceViewModelFactory implements Factory<RollingStorageSpaceViewModel> {
  /**
   * Module instance whose provideRollingStorageSpaceViewModel does the actual construction; the
   * providers below only feed it arguments.
   */
  private final RollingStorageSpaceModule module;

  private final Provider<AppSettings> appSettingsProvider;

  private final Provider<BarcodeScanner> barcodeScannerProvider;

  /**
   * Asked anew on every get(), so the endpoints are held only by the view model that receives
   * them.
   */
  private final Provider<SyzApiRollingStorageSpaceEndpoints> rollingStorageSpaceEndpointsProvider;

  public RollingStorageSpaceModule_ProvideRollingStorageSpaceViewModelFactory(
      RollingStorageSpaceModule module,
      Provider<AppSettings> appSettingsProvider,
      Provider<BarcodeScanner> barcodeScannerProvider,
      Provider<SyzApiRollingStorageSpaceEndpoints> rollingStorageSpaceEndpointsProvider) {
    this.module = module;
    this.appSettingsProvider = appSettingsProvider;
    this.barcodeScannerProvider = barcodeScannerProvider;
    this.rollingStorageSpaceEndpointsProvider = rollingStorageSpaceEndpointsProvider;
  }

  @Override
  public RollingStorageSpaceViewModel get() {
    return provideInstance(module, appSettingsProvider, barcodeScannerProvider, rollingStorageSpaceEndpointsProvider);
  }

  public static RollingStorageSpaceViewModel provideInstance(
      RollingStorageSpaceModule module,
      Provider<AppSettings> appSettingsProvider,
      Provider<BarcodeScanner> barcodeScannerProvider,
      Provider<SyzApiRollingStorageSpaceEndpoints> rollingStorageSpaceEndpointsProvider) {
    // Java evaluates arguments left to right, so settings are resolved before the scanner and the
    // scanner before the endpoints; if one provider throws, the later ones are never asked.
    return proxyProvideRollingStorageSpaceViewModel(module, appSettingsProvider.get(), barcodeScannerProvider.get(), rollingStorageSpaceEndpointsProvider.get());
  }

  public static RollingStorageSpaceModule_ProvideRollingStorageSpaceViewModelFactory create(
      RollingStorageSpaceModule module,
      Provider<AppSettings> appSettingsProvider,
      Provider<BarcodeScanner> barcodeScannerProvider,
      Provider<SyzApiRollingStorageSpaceEndpoints> rollingStorageSpaceEndpointsProvider) {
    return new RollingStorageSpaceModule_ProvideRollingStorageSpaceViewModelFactory(module, appSettingsProvider, barcodeScannerProvider, rollingStorageSpaceEndpointsProvider);
  }

  public static RollingStorageSpaceViewModel proxyProvideRollingStorageSpaceViewModel(
      RollingStorageSpaceModule instance,
      AppSettings appSettings,
      BarcodeScanner barcodeScanner,
      SyzApiRollingStorageSpaceEndpoints rollingStorageSpaceEndpoints) {
    // The null check turns a null from the module into a NullPointerException carrying this
    // message, so no injected field receives null by this path.
    return Preconditions.checkNotNull(
        instance.provideRollingStorageSpaceViewModel(appSettings, barcodeScanner, rollingStorageSpaceEndpoints),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
