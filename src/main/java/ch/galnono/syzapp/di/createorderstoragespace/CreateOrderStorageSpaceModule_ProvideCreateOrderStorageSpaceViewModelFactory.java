/*
 * Supplies a CreateOrderStorageSpaceViewModel to Dagger from settings, a barcode scanner and the
 * storage-space endpoints API. get() passes the stored module and providers to provideInstance,
 * which resolves the three in that order. It then calls the module's
 * provideCreateOrderStorageSpaceViewModel through the null-checking proxy. The endpoints provider
 * can be a CreateOrderStorageSpaceModule_ProvideCreateOrderStorageSpaceEndpontsApiFactory, because
 * that class is a Provider of the same type. Nothing is cached, so every get() repeats the whole
 * chain.
 */
package ch.galnono.syzapp.di.createorderstoragespace;

import ch.galnono.syzapp.network.endpoints.SyzApiCreateOrderStorageSpaceEndpoints;
import ch.galnono.syzapp.utils.barcodescanner.BarcodeScanner;
import ch.galnono.syzapp.utils.settings.AppSettings;
import ch.galnono.syzapp.view.createorderstoragespace.CreateOrderStorageSpaceViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CreateOrderStorageSpaceModule_ProvideCreateOrderStorageSpaceViewModelFactory implements Factory<CreateOrderStorageSpaceViewModel> {
  private final CreateOrderStorageSpaceModule module;

  private final Provider<AppSettings> appSettingsProvider;

  private final Provider<BarcodeScanner> barcodeScannerProvider;

  /**
   * Holds SyzApiCreateOrderStorageSpaceEndpoints, the same type that the storage-space endpoints
   * factory produces.
   */
  private final Provider<SyzApiCreateOrderStorageSpaceEndpoints> createOrderEndpointsProvider;

  public CreateOrderStorageSpaceModule_ProvideCreateOrderStorageSpaceViewModelFactory(
      CreateOrderStorageSpaceModule module, Provider<AppSettings> appSettingsProvider,
      Provider<BarcodeScanner> barcodeScannerProvider,
      Provider<SyzApiCreateOrderStorageSpaceEndpoints> createOrderEndpointsProvider) {
    this.module = module;
    this.appSettingsProvider = appSettingsProvider;
    this.barcodeScannerProvider = barcodeScannerProvider;
    this.createOrderEndpointsProvider = createOrderEndpointsProvider;
  }

  @Override
  public CreateOrderStorageSpaceViewModel get() {
    // Delegates to the static path so that instance and static callers share one code path.
    return provideInstance(module, appSettingsProvider, barcodeScannerProvider, createOrderEndpointsProvider);
  }

  public static CreateOrderStorageSpaceViewModel provideInstance(
      CreateOrderStorageSpaceModule module, Provider<AppSettings> appSettingsProvider,
      Provider<BarcodeScanner> barcodeScannerProvider,
      Provider<SyzApiCreateOrderStorageSpaceEndpoints> createOrderEndpointsProvider) {
    // Providers are called left to right before the module runs, so a failing settings provider
    // prevents the scanner and endpoints from being built at all.
    return proxyProvideCreateOrderStorageSpaceViewModel(module, appSettingsProvider.get(), barcodeScannerProvider.get(), createOrderEndpointsProvider.get());
  }

  public static CreateOrderStorageSpaceModule_ProvideCreateOrderStorageSpaceViewModelFactory create(
      CreateOrderStorageSpaceModule module, Provider<AppSettings> appSettingsProvider,
      Provider<BarcodeScanner> barcodeScannerProvider,
      Provider<SyzApiCreateOrderStorageSpaceEndpoints> createOrderEndpointsProvider) {
    // Only stores its arguments; no provider is resolved until get() is called.
    return new CreateOrderStorageSpaceModule_ProvideCreateOrderStorageSpaceViewModelFactory(module, appSettingsProvider, barcodeScannerProvider, createOrderEndpointsProvider);
  }

  public static CreateOrderStorageSpaceViewModel proxyProvideCreateOrderStorageSpaceViewModel(
      CreateOrderStorageSpaceModule instance, AppSettings appSettings,
      BarcodeScanner barcodeScanner, SyzApiCreateOrderStorageSpaceEndpoints createOrderEndpoints) {
    // Throws NullPointerException with this message if the module returns null, so callers can
    // rely on a non-null view model.
    return Preconditions.checkNotNull(instance.provideCreateOrderStorageSpaceViewModel(appSettings, barcodeScanner, createOrderEndpoints), "Cannot return null from a non-@Nullable @Provides method");
  }
}
