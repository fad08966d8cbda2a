/*
 * Builds a ProductSerialNumberViewModel on request by fetching app settings, the barcode scanner
 * and the create-order endpoints from their providers and handing them to the module's
 * provideProductSerialNumberModule method. Control runs from get() to provideInstance, which
 * resolves the three providers, and then to proxyProvideProductSerialNumberModule, which calls the
 * module and rejects a null result. The factory keeps only the module and provider references it
 * was built with and has no mutable state.
 */
package ch.galnono.syzapp.di.productserialnumber;

import ch.galnono.syzapp.network.endpoints.SyzApiCreateOrderEndpoints;
import ch.galnono.syzapp.utils.barcodescanner.BarcodeScanner;
import ch.galnono.syzapp.utils.settings.AppSettings;
import ch.galnono.syzapp.view.productslist.productpick.productSerialNumber.ProductSerialNumberViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Named after the module method provideProductSerialNumberModule, but each get() produces a new
 * ProductSerialNumberViewModel. Nothing here caches it.
 */
public final class ProductSerialNumberModule_ProvideProductSerialNumberModuleFactory implements Factory<ProductSerialNumberViewModel> {
  /**
   * The same module instance serves every get(); it is what actually constructs the view model.
   */
  private final ProductSerialNumberModule module;

  private final Provider<AppSettings> appSettingsProvider;

  private final Provider<BarcodeScanner> barcodeScannerProvider;

  private final Provider<SyzApiCreateOrderEndpoints> createOrderEndpointsProvider;

  /**
   * Stores the arguments as given without null checks, so a null module or provider fails only
   * later, when get() runs.
   */
  public ProductSerialNumberModule_ProvideProductSerialNumberModuleFactory(
      ProductSerialNumberModule module,
      Provider<AppSettings> appSettingsProvider,
      Provider<BarcodeScanner> barcodeScannerProvider,
      Provider<SyzApiCreateOrderEndpoints> createOrderEndpointsProvider) {
    this.module = module;
    this.appSettingsProvider = appSettingsProvider;
    this.barcodeScannerProvider = barcodeScannerProvider;
    this.createOrderEndpointsProvider = createOrderEndpointsProvider;
  }

  @Override
  public ProductSerialNumberViewModel get() {
    return provideInstance(module, appSettingsProvider, barcodeScannerProvider, createOrderEndpointsProvider);
  }

  /**
   * Each provider's get() is called exactly once per call, left to right as Java evaluates
   * arguments: settings, then scanner, then endpoints. If one of them throws, the later providers
   * are not asked and the module is never called.
   */
  public static ProductSerialNumberViewModel provideInstance(
      ProductSerialNumberModule module,
      Provider<AppSettings> appSettingsProvider,
      Provider<BarcodeScanner> barcodeScannerProvider,
      Provider<SyzApiCreateOrderEndpoints> createOrderEndpointsProvider) {
    return proxyProvideProductSerialNumberModule(module, appSettingsProvider.get(), barcodeScannerProvider.get(), createOrderEndpointsProvider.get());
  }

  /**
   * Static equivalent of the constructor, taking the arguments in the same order.
   */
  public static ProductSerialNumberModule_ProvideProductSerialNumberModuleFactory create(
      ProductSerialNumberModule module,
      Provider<AppSettings> appSettingsProvider,
      Provider<BarcodeScanner> barcodeScannerProvider,
      Provider<SyzApiCreateOrderEndpoints> createOrderEndpointsProvider) {
    return new ProductSerialNumberModule_ProvideProductSerialNumberModuleFactory(module, appSettingsProvider, barcodeScannerProvider, createOrderEndpointsProvider);
  }

  public static ProductSerialNumberViewModel proxyProvideProductSerialNumberModule(
      ProductSerialNumberModule instance,
      AppSettings appSettings,
      BarcodeScanner barcodeScanner,
      SyzApiCreateOrderEndpoints createOrderEndpoints) {
    // A null result from the module becomes a NullPointerException carrying the message below
    // instead of reaching the caller.
    return Preconditions.checkNotNull(
        instance.provideProductSerialNumberModule(appSettings, barcodeScanner, createOrderEndpoints),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
