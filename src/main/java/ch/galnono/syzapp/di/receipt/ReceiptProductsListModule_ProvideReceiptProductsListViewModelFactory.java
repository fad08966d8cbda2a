/*
 * Builds a ReceiptProductsListViewModel from receipt endpoints, the app database, app settings and
 * the barcode scanner, all fetched from providers and passed to
 * ReceiptProductsListModule.provideReceiptProductsListViewModel. A request runs from get() through
 * provideInstance, which resolves each provider, to the proxy method, which calls the module and
 * rejects a null result. The static methods allow the same construction without a factory object.
 */
package ch.galnono.syzapp.di.receipt;

import ch.galnono.syzapp.database.AppDatabase;
import ch.galnono.syzapp.network.endpoints.SyzApiReceiptEndpoints;
import ch.galnono.syzapp.utils.barcodescanner.BarcodeScanner;
import ch.galnono.syzapp.utils.settings.AppSettings;
import ch.galnono.syzapp.view.receipt.productlist.ReceiptProductsListViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Each get() produces a new ReceiptProductsListViewModel from endpoints, database, settings and
 * scanner, in that order. Nothing here caches it.
 */
public final class ReceiptProductsListModule_ProvideReceiptProductsListViewModelFactory implements Factory<ReceiptProductsListViewModel> {
  /**
   * Module instance shared by every get(); its provide method performs the construction.
   */
  private final ReceiptProductsListModule module;

  /**
   * Provider typed for SyzApiReceiptEndpoints; its value is the module's first argument.
   */
  private final Provider<SyzApiReceiptEndpoints> receiptOrderEndpointsProvider;

  private final Provider<AppDatabase> appDatabaseProvider;

  private final Provider<AppSettings> appSettingsProvider;

  private final Provider<BarcodeScanner> barcodeScannerProvider;

  /**
   * Stores the five references as given; nothing is fetched or checked until get().
   */
  public ReceiptProductsListModule_ProvideReceiptProductsListViewModelFactory(
      ReceiptProductsListModule module,
      Provider<SyzApiReceiptEndpoints> receiptOrderEndpointsProvider,
      Provider<AppDatabase> appDatabaseProvider,
      Provider<AppSettings> appSettingsProvider,
      Provider<BarcodeScanner> barcodeScannerProvider) {
    this.module = module;
    this.receiptOrderEndpointsProvider = receiptOrderEndpointsProvider;
    this.appDatabaseProvider = appDatabaseProvider;
    this.appSettingsProvider = appSettingsProvider;
    this.barcodeScannerProvider = barcodeScannerProvider;
  }

  @Override
  public ReceiptProductsListViewModel get() {
    // Nothing is cached between calls. For example, two calls make eight provider requests in all,
    // two for each of the four dependencies.
    return provideInstance(module, receiptOrderEndpointsProvider, appDatabaseProvider, appSettingsProvider, barcodeScannerProvider);
  }

  public static ReceiptProductsListViewModel provideInstance(
      ReceiptProductsListModule module,
      Provider<SyzApiReceiptEndpoints> receiptOrderEndpointsProvider,
      Provider<AppDatabase> appDatabaseProvider,
      Provider<AppSettings> appSettingsProvider,
      Provider<BarcodeScanner> barcodeScannerProvider) {
    // Evaluated left to right, so endpoints are fetched first and the scanner last. An exception
    // from any provider ends the call before the module runs.
    return proxyProvideReceiptProductsListViewModel(module, receiptOrderEndpointsProvider.get(), appDatabaseProvider.get(), appSettingsProvider.get(), barcodeScannerProvider.get());
  }

  /**
   * Static alternative to the constructor, taking the same arguments in the same order.
   */
  public static ReceiptProductsListModule_ProvideReceiptProductsListViewModelFactory create(
      ReceiptProductsListModule module,
      Provider<SyzApiReceiptEndpoints> receiptOrderEndpointsProvider,
      Provider<AppDatabase> appDatabaseProvider,
      Provider<AppSettings> appSettingsProvider,
      Provider<BarcodeScanner> barcodeScannerProvider) {
    return new ReceiptProductsListModule_ProvideReceiptProductsListViewModelFactory(module, receiptOrderEndpointsProvider, appDatabaseProvider, appSettingsProvider, barcodeScannerProvider);
  }

  public static ReceiptProductsListViewModel proxyProvideReceiptProductsListViewModel(
      ReceiptProductsListModule instance,
      SyzApiReceiptEndpoints receiptOrderEndpoints,
      AppDatabase appDatabase,
      AppSettings appSettings,
      BarcodeScanner barcodeScanner) {
    // A null module result is thrown as a NullPointerException with this message instead of being
    // returned.
    return Preconditions.checkNotNull(
        instance.provideReceiptProductsListViewModel(receiptOrderEndpoints, appDatabase, appSettings, barcodeScanner),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
