/*
 * Builds a ReceiptViewModel by fetching app settings, receipt endpoints, the app database and the
 * barcode scanner and passing them to ReceiptModule.provideReceiptViewModel. get() delegates to
 * the static provideInstance, which resolves the four providers, and then to the static proxy,
 * which calls the module and refuses a null result. The factory stores only its constructor
 * arguments and keeps no per-call state.
 */
package ch.galnono.syzapp.di.receipt;

import ch.galnono.syzapp.database.AppDatabase;
import ch.galnono.syzapp.network.endpoints.SyzApiReceiptEndpoints;
import ch.galnono.syzapp.utils.barcodescanner.BarcodeScanner;
import ch.galnono.syzapp.utils.settings.AppSettings;
import ch.galnono.syzapp.view.receipt.ReceiptViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Each get() produces a new ReceiptViewModel from settings, endpoints, database and scanner,
 * in that order. Nothing here caches it.
 */
public final class ReceiptModule_ProvideReceiptViewModelFactory implements Factory<ReceiptViewModel> {
  /**
   * Module supplying the provide method; every get() on this factory uses this same instance.
   */
  private final ReceiptModule module;

  private final Provider<AppSettings> appSettingsProvider;

  private final Provider<SyzApiReceiptEndpoints> receiptEndpointsProvider;

  private final Provider<AppDatabase> appDatabaseProvider;

  private final Provider<BarcodeScanner> barcodeScannerProvider;

  /**
   * Providers are stored without resolving or null-checking them; that happens on each get().
   */
  public ReceiptModule_ProvideReceiptViewModelFactory(
      ReceiptModule module,
      Provider<AppSettings> appSettingsProvider,
      Provider<SyzApiReceiptEndpoints> receiptEndpointsProvider,
      Provider<AppDatabase> appDatabaseProvider,
      Provider<BarcodeScanner> barcodeScannerProvider) {
    this.module = module;
    this.appSettingsProvider = appSettingsProvider;
    this.receiptEndpointsProvider = receiptEndpointsProvider;
    this.appDatabaseProvider = appDatabaseProvider;
    this.barcodeScannerProvider = barcodeScannerProvider;
  }

  @Override
  public ReceiptViewModel get() {
    return provideInstance(module, appSettingsProvider, receiptEndpointsProvider, appDatabaseProvider, barcodeScannerProvider);
  }

  /**
   * The providers are resolved left to right: settings first, the scanner last. If one throws, the
   * remaining ones are skipped and the module is not called. For example, a failing database
   * provider means the scanner is never requested.
   */
  public static ReceiptViewModel provideInstance(
      ReceiptModule module,
      Provider<AppSettings> appSettingsProvider,
      Provider<SyzApiReceiptEndpoints> receiptEndpointsProvider,
      Provider<AppDatabase> appDatabaseProvider,
      Provider<BarcodeScanner> barcodeScannerProvider) {
    return proxyProvideReceiptViewModel(module, appSettingsProvider.get(), receiptEndpointsProvider.get(), appDatabaseProvider.get(), barcodeScannerProvider.get());
  }

  /**
   * Static counterpart to the constructor with identical parameter order.
   */
  public static ReceiptModule_ProvideReceiptViewModelFactory create(
      ReceiptModule module,
      Provider<AppSettings> appSettingsProvider,
      Provider<SyzApiReceiptEndpoints> receiptEndpointsProvider,
      Provider<AppDatabase> appDatabaseProvider,
      Provider<BarcodeScanner> barcodeScannerProvider) {
    return new ReceiptModule_ProvideReceiptViewModelFactory(module, appSettingsProvider, receiptEndpointsProvider, appDatabaseProvider, barcodeScannerProvider);
  }

  public static ReceiptViewModel proxyProvideReceiptViewModel(
      ReceiptModule instance,
      AppSettings appSettings,
      SyzApiReceiptEndpoints receiptEndpoints,
      AppDatabase appDatabase,
      BarcodeScanner barcodeScanner) {
    // A null from the module becomes a NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        instance.provideReceiptViewModel(appSettings, receiptEndpoints, appDatabase, barcodeScanner),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
