/*
 * Builds a RackSpaceTransferViewModel from app settings, the barcode scanner and
 * rack-space-transfer endpoints fetched from providers and passed to
 * RackSpaceTransferModule.provideRackSpaceTransferViewModel. A request runs from get() through
 * provideInstance, which resolves each provider, to the proxy method, which calls the module and
 * refuses a null result. Only the references given to the constructor are stored.
 */
package ch.galnono.syzapp.di.rackspacetransfer;

import ch.galnono.syzapp.network.endpoints.SyzApiRackSpaceTransferEndpoints;
import ch.galnono.syzapp.utils.barcodescanner.BarcodeScanner;
import ch.galnono.syzapp.utils.settings.AppSettings;
import ch.galnono.syzapp.view.rackspacetransfer.RackSpaceTransferViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Each get() produces a new RackSpaceTransferViewModel from settings, scanner and endpoints.
 * Nothing here caches it.
 */
public final class RackSpaceTransferModule_ProvideRackSpaceTransferViewModelFactory implements Factory<RackSpaceTransferViewModel> {
  /**
   * Module whose provide method assembles the view model; the same instance serves every call.
   */
  private final RackSpaceTransferModule module;

  private final Provider<AppSettings> appSettingsProvider;

  private final Provider<BarcodeScanner> barcodeScannerProvider;

  /**
   * Carries the SyzApiRackSpaceTransferEndpoints provider, passed as the module's third argument.
   */
  private final Provider<SyzApiRackSpaceTransferEndpoints> rollingEndpointsProvider;

  /**
   * The arguments are stored unchecked; a null one surfaces only as an exception during get().
   */
  public RackSpaceTransferModule_ProvideRackSpaceTransferViewModelFactory(
      RackSpaceTransferModule module,
      Provider<AppSettings> appSettingsProvider,
      Provider<BarcodeScanner> barcodeScannerProvider,
      Provider<SyzApiRackSpaceTransferEndpoints> rollingEndpointsProvider) {
    this.module = module;
    this.appSettingsProvider = appSettingsProvider;
    this.barcodeScannerProvider = barcodeScannerProvider;
    this.rollingEndpointsProvider = rollingEndpointsProvider;
  }

  @Override
  public RackSpaceTransferViewModel get() {
    return provideInstance(module, appSettingsProvider, barcodeScannerProvider, rollingEndpointsProvider);
  }

  public static RackSpaceTransferViewModel provideInstance(
      RackSpaceTransferModule module,
      Provider<AppSettings> appSettingsProvider,
      Provider<BarcodeScanner> barcodeScannerProvider,
      Provider<SyzApiRackSpaceTransferEndpoints> rollingEndpointsProvider) {
    // Fetches settings, scanner and endpoints once each, in that order, before calling the module.
    // A throwing provider stops the later fetches. Three get() calls therefore mean three fetches
    // from each provider.
    return proxyProvideRackSpaceTransferViewModel(module, appSettingsProvider.get(), barcodeScannerProvider.get(), rollingEndpointsProvider.get());
  }

  /**
   * Static alternative to the constructor with the same parameters.
   */
  public static RackSpaceTransferModule_ProvideRackSpaceTransferViewModelFactory create(
      RackSpaceTransferModule module,
      Provider<AppSettings> appSettingsProvider,
      Provider<BarcodeScanner> barcodeScannerProvider,
      Provider<SyzApiRackSpaceTransferEndpoints> rollingEndpointsProvider) {
    return new RackSpaceTransferModule_ProvideRackSpaceTransferViewModelFactory(module, appSettingsProvider, barcodeScannerProvider, rollingEndpointsProvider);
  }

  public static RackSpaceTransferViewModel proxyProvideRackSpaceTransferViewModel(
      RackSpaceTransferModule instance,
      AppSettings appSettings,
      BarcodeScanner barcodeScanner,
      SyzApiRackSpaceTransferEndpoints rollingEndpoints) {
    // A null module result is reported as a NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.provideRackSpaceTransferViewModel(appSettings, barcodeScanner, rollingEndpoints),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
