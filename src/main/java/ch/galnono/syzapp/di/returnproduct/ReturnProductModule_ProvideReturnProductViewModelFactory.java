/*
 * Builds a ReturnProductViewModel from app settings, the barcode scanner and return-product
 * endpoints fetched from providers and passed to
 * ReturnProductModule.provideReturnProductViewModel. get() delegates to provideInstance, which
 * resolves the providers, and then to the proxy method, which calls the module and rejects a null
 * result. The factory keeps only the references given to its constructor.
 */
package ch.galnono.syzapp.di.returnproduct;

import ch.galnono.syzapp.network.endpoints.SyzApiReturnProductEndpoints;
import ch.galnono.syzapp.utils.barcodescanner.BarcodeScanner;
import ch.galnono.syzapp.utils.settings.AppSettings;
import ch.galnono.syzapp.view.returnproduct.ReturnProductViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Each get() produces a new ReturnProductViewModel from settings, scanner and endpoints.
 * Nothing here caches it.
 */
public final class ReturnProductModule_ProvideReturnProductViewModelFactory implements Factory<ReturnProductViewModel> {
  /**
   * Module whose provide method assembles the view model; the same instance serves each call.
   */
  private final ReturnProductModule module;

  private final Provider<AppSettings> appSettingsProvider;

  private final Provider<BarcodeScanner> barcodeScannerProvider;

  private final Provider<SyzApiReturnProductEndpoints> returnProductEndpointsProvider;

  /**
   * The arguments are stored without checks; a null one only surfaces when get() runs.
   */
  public ReturnProductModule_ProvideReturnProductViewModelFactory(
      ReturnProductModule module,
      Provider<AppSettings> appSettingsProvider,
      Provider<BarcodeScanner> barcodeScannerProvider,
      Provider<SyzApiReturnProductEndpoints> returnProductEndpointsProvider) {
    this.module = module;
    this.appSettingsProvider = appSettingsProvider;
    this.barcodeScannerProvider = barcodeScannerProvider;
    this.returnProductEndpointsProvider = returnProductEndpointsProvider;
  }

  @Override
  public ReturnProductViewModel get() {
    return provideInstance(module, appSettingsProvider, barcodeScannerProvider, returnProductEndpointsProvider);
  }

  public static ReturnProductViewModel provideInstance(
      ReturnProductModule module,
      Provider<AppSettings> appSettingsProvider,
      Provider<BarcodeScanner> barcodeScannerProvider,
      Provider<SyzApiReturnProductEndpoints> returnProductEndpointsProvider) {
    // Settings, scanner and endpoints are fetched once each, in that order. A throwing provider
    // stops the later fetches and the module is not called. Three get() calls mean three fetches
    // from each provider.
    return proxyProvideReturnProductViewModel(module, appSettingsProvider.get(), barcodeScannerProvider.get(), returnProductEndpointsProvider.get());
  }

  /**
   * Static equivalent of the constructor with the same parameter order.
   */
  public static ReturnProductModule_ProvideReturnProductViewModelFactory create(
      ReturnProductModule module,
      Provider<AppSettings> appSettingsProvider,
      Provider<BarcodeScanner> barcodeScannerProvider,
      Provider<SyzApiReturnProductEndpoints> returnProductEndpointsProvider) {
    return new ReturnProductModule_ProvideReturnProductViewModelFactory(module, appSettingsProvider, barcodeScannerProvider, returnProductEndpointsProvider);
  }

  public static ReturnProductViewModel proxyProvideReturnProductViewModel(
      ReturnProductModule instance,
      AppSettings appSettings,
      BarcodeScanner barcodeScanner,
      SyzApiReturnProductEndpoints returnProductEndpoints) {
    // A null from the module is reported as a NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        instance.provideReturnProductViewModel(appSettings, barcodeScanner, returnProductEndpoints),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
