/*
 * Supplies a CreateOrderViewModel to Dagger from three dependencies: settings, a barcode scanner
 * and the create-order endpoints. get() forwards the stored module and providers to
 * provideInstance, which resolves them in that order. The values then go to
 * CreateOrderModule.provideCreateOrderViewModel through the null-checking proxy method. The
 * endpoints provider can itself be a CreateOrderModule_ProvideCreateOrderEndpontsApiFactory, since
 * that class is a Provider of the same type.
 */
package ch.galnono.syzapp.di.createorder;

import ch.galnono.syzapp.network.endpoints.SyzApiCreateOrderEndpoints;
import ch.galnono.syzapp.utils.barcodescanner.BarcodeScanner;
import ch.galnono.syzapp.utils.settings.AppSettings;
import ch.galnono.syzapp.view.createorder.CreateOrderViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CreateOrderModule_ProvideCreateOrderViewModelFactory implements Factory<CreateOrderViewModel> {
  private final CreateOrderModule module;

  private final Provider<AppSettings> appSettingsProvider;

  private final Provider<BarcodeScanner> barcodeScannerProvider;

  /**
   * Provider for the endpoints API; it is resolved only inside provideInstance, never at
   * construction.
   */
  private final Provider<SyzApiCreateOrderEndpoints> createOrderEndpointsProvider;

  public CreateOrderModule_ProvideCreateOrderViewModelFactory(CreateOrderModule module,
      Provider<AppSettings> appSettingsProvider, Provider<BarcodeScanner> barcodeScannerProvider,
      Provider<SyzApiCreateOrderEndpoints> createOrderEndpointsProvider) {
    this.module = module;
    this.appSettingsProvider = appSettingsProvider;
    this.barcodeScannerProvider = barcodeScannerProvider;
    this.createOrderEndpointsProvider = createOrderEndpointsProvider;
  }

  @Override
  public CreateOrderViewModel get() {
    return provideInstance(module, appSettingsProvider, barcodeScannerProvider, createOrderEndpointsProvider);
  }

  public static CreateOrderViewModel provideInstance(CreateOrderModule module,
      Provider<AppSettings> appSettingsProvider, Provider<BarcodeScanner> barcodeScannerProvider,
      Provider<SyzApiCreateOrderEndpoints> createOrderEndpointsProvider) {
    // Each get() resolves all three providers anew and calls the module again, because this
    // factory holds no instance.
    return proxyProvideCreateOrderViewModel(module, appSettingsProvider.get(), barcodeScannerProvider.get(), createOrderEndpointsProvider.get());
  }

  public static CreateOrderModule_ProvideCreateOrderViewModelFactory create(
      CreateOrderModule module, Provider<AppSettings> appSettingsProvider,
      Provider<BarcodeScanner> barcodeScannerProvider,
      Provider<SyzApiCreateOrderEndpoints> createOrderEndpointsProvider) {
    // Static counterpart of the constructor. It stores the providers without resolving any of
    // them, so no dependency is built until get() runs.
    return new CreateOrderModule_ProvideCreateOrderViewModelFactory(module, appSettingsProvider, barcodeScannerProvider, createOrderEndpointsProvider);
  }

  public static CreateOrderViewModel proxyProvideCreateOrderViewModel(CreateOrderModule instance,
      AppSettings appSettings, BarcodeScanner barcodeScanner,
      SyzApiCreateOrderEndpoints createOrderEndpoints) {
    // Throws NullPointerException with this message when the module returns null, so a null view
    // model never reaches the caller.
    return Preconditions.checkNotNull(instance.provideCreateOrderViewModel(appSettings, barcodeScanner, createOrderEndpoints), "Cannot return null from a non-@Nullable @Provides method");
  }
}
