/*
 * Adapts OutboundModule's view-model method to a Dagger Factory that needs four dependencies.
 * get() hands the stored module and providers to the static provideInstance. That method resolves
 * each provider once per call and passes the results to proxyProvideOutboundViewModel, which calls
 * the module and rejects a null result.
 */
package ch.galnono.syzapp.di.outbound;

import ch.galnono.syzapp.database.AppDatabase;
import ch.galnono.syzapp.network.endpoints.SyzApiOrderEndpoints;
import ch.galnono.syzapp.utils.barcodescanner.BarcodeScanner;
import ch.galnono.syzapp.utils.settings.AppSettings;
import ch.galnono.syzapp.view.outbound.OutboundViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Each get() produces a new OutboundViewModel from settings, endpoints, database and scanner,
 * in that order. Nothing here caches it.
 */
public final class OutboundModule_ProvideOutboundViewModelFactory implements Factory<OutboundViewModel> {
  private final OutboundModule module;

  private final Provider<AppSettings> appSettingsProvider;

  private final Provider<SyzApiOrderEndpoints> orderEndpointsProvider;

  private final Provider<AppDatabase> appDatabaseProvider;

  private final Provider<BarcodeScanner> barcodeScannerProvider;

  /**
   * Keeps the module and the four providers as given; none of them is called here.
   */
  public OutboundModule_ProvideOutboundViewModelFactory(
      OutboundModule module,
      Provider<AppSettings> appSettingsProvider,
      Provider<SyzApiOrderEndpoints> orderEndpointsProvider,
      Provider<AppDatabase> appDatabaseProvider,
      Provider<BarcodeScanner> barcodeScannerProvider) {
    this.module = module;
    this.appSettingsProvider = appSettingsProvider;
    this.orderEndpointsProvider = orderEndpointsProvider;
    this.appDatabaseProvider = appDatabaseProvider;
    this.barcodeScannerProvider = barcodeScannerProvider;
  }

  @Override
  public OutboundViewModel get() {
    return provideInstance(module, appSettingsProvider, orderEndpointsProvider, appDatabaseProvider, barcodeScannerProvider);
  }

  public static OutboundViewModel provideInstance(
      OutboundModule module,
      Provider<AppSettings> appSettingsProvider,
      Provider<SyzApiOrderEndpoints> orderEndpointsProvider,
      Provider<AppDatabase> appDatabaseProvider,
      Provider<BarcodeScanner> barcodeScannerProvider) {
    // Java evaluates these arguments left to right, so if one provider throws, the ones after it
    // are never asked and no view model is built.
    return proxyProvideOutboundViewModel(module, appSettingsProvider.get(), orderEndpointsProvider.get(), appDatabaseProvider.get(), barcodeScannerProvider.get());
  }

  /**
   * Static entry point with the same parameters as the constructor; it only stores them.
   */
  public static OutboundModule_ProvideOutboundViewModelFactory create(
      OutboundModule module,
      Provider<AppSettings> appSettingsProvider,
      Provider<SyzApiOrderEndpoints> orderEndpointsProvider,
      Provider<AppDatabase> appDatabaseProvider,
      Provider<BarcodeScanner> barcodeScannerProvider) {
    return new OutboundModule_ProvideOutboundViewModelFactory(module, appSettingsProvider, orderEndpointsProvider, appDatabaseProvider, barcodeScannerProvider);
  }

  /**
   * Takes already-resolved values, so a caller holding the four dependencies can build the view
   * model without any providers.
   */
  public static OutboundViewModel proxyProvideOutboundViewModel(
      OutboundModule instance,
      AppSettings appSettings,
      SyzApiOrderEndpoints orderEndpoints,
      AppDatabase appDatabase,
      BarcodeScanner barcodeScanner) {
    // A null from provideOutboundViewModel becomes a NullPointerException with this message
    // instead of a null view model.
    return Preconditions.checkNotNull(
        instance.provideOutboundViewModel(appSettings, orderEndpoints, appDatabase, barcodeScanner),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
