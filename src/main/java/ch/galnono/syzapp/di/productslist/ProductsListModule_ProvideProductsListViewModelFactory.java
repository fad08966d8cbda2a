/*
 * Builds a ProductsListViewModel by fetching order endpoints, the app database, app settings and
 * the barcode scanner from four providers and passing them to
 * ProductsListModule.provideProductsListViewModel. get() delegates to the static provideInstance,
 * which resolves the providers, then to the static proxy, which calls the module and refuses a
 * null result. The static methods let the same construction run without a factory instance.
 */
package ch.galnono.syzapp.di.productslist;

import ch.galnono.syzapp.database.AppDatabase;
import ch.galnono.syzapp.network.endpoints.SyzApiOrderEndpoints;
import ch.galnono.syzapp.utils.barcodescanner.BarcodeScanner;
import ch.galnono.syzapp.utils.settings.AppSettings;
import ch.galnono.syzapp.view.productslist.ProductsListViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Each get() produces a new ProductsListViewModel from endpoints, database, settings and
 * scanner, in that order. Nothing here caches it.
 */
public final class ProductsListModule_ProvideProductsListViewModelFactory implements Factory<ProductsListViewModel> {
  /**
   * Owns the provide method that receives the four dependencies; it is shared by every get() on
   * this factory.
   */
  private final ProductsListModule module;

  private final Provider<SyzApiOrderEndpoints> orderEndpointsProvider;

  private final Provider<AppDatabase> appDatabaseProvider;

  private final Provider<AppSettings> appSettingsProvider;

  private final Provider<BarcodeScanner> barcodeScannerProvider;

  /**
   * Keeps the providers unresolved; nothing is fetched until get() is called, and no argument is
   * checked for null here.
   */
  public ProductsListModule_ProvideProductsListViewModelFactory(
      ProductsListModule module,
      Provider<SyzApiOrderEndpoints> orderEndpointsProvider,
      Provider<AppDatabase> appDatabaseProvider,
      Provider<AppSettings> appSettingsProvider,
      Provider<BarcodeScanner> barcodeScannerProvider) {
    this.module = module;
    this.orderEndpointsProvider = orderEndpointsProvider;
    this.appDatabaseProvider = appDatabaseProvider;
    this.appSettingsProvider = appSettingsProvider;
    this.barcodeScannerProvider = barcodeScannerProvider;
  }

  /**
   * No result is kept between calls. For example, two get() calls query each of the four providers
   * twice, eight provider calls in all.
   */
  @Override
  public ProductsListViewModel get() {
    return provideInstance(module, orderEndpointsProvider, appDatabaseProvider, appSettingsProvider, barcodeScannerProvider);
  }

  public static ProductsListViewModel provideInstance(
      ProductsListModule module,
      Provider<SyzApiOrderEndpoints> orderEndpointsProvider,
      Provider<AppDatabase> appDatabaseProvider,
      Provider<AppSettings> appSettingsProvider,
      Provider<BarcodeScanner> barcodeScannerProvider) {
    // Arguments are evaluated left to right, so endpoints are fetched first and the scanner last.
    // An exception in any provider stops the chain before the module runs.
    return proxyProvideProductsListViewModel(module, orderEndpointsProvider.get(), appDatabaseProvider.get(), appSettingsProvider.get(), barcodeScannerProvider.get());
  }

  /**
   * Static counterpart to the constructor with identical parameter order.
   */
  public static ProductsListModule_ProvideProductsListViewModelFactory create(
      ProductsListModule module,
      Provider<SyzApiOrderEndpoints> orderEndpointsProvider,
      Provider<AppDatabase> appDatabaseProvider,
      Provider<AppSettings> appSettingsProvider,
      Provider<BarcodeScanner> barcodeScannerProvider) {
    return new ProductsListModule_ProvideProductsListViewModelFactory(module, orderEndpointsProvider, appDatabaseProvider, appSettingsProvider, barcodeScannerProvider);
  }

  public static ProductsListViewModel proxyProvideProductsListViewModel(
      ProductsListModule instance,
      SyzApiOrderEndpoints orderEndpoints,
      AppDatabase appDatabase,
      AppSettings appSettings,
      BarcodeScanner barcodeScanner) {
    // If the module returns null, checkNotNull throws NullPointerException with this message
    // rather than passing null on.
    return Preconditions.checkNotNull(
        instance.provideProductsListViewModel(orderEndpoints, appDatabase, appSettings, barcodeScanner),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
