/*
 * Builds a BarcodeScanner for injection by resolving the current Application from its Provider and
 * passing it to AppModule.provideBarcodeScanner. get() runs the static provideInstance, and create
 * wires a new factory. Nothing is cached, so each get() calls the module method again.
 */
package ch.galnono.syzapp.di.base;

import android.app.Application;

import ch.galnono.syzapp.utils.barcodescanner.BarcodeScanner;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideBarcodeScannerFactory implements Factory<BarcodeScanner> {
  private final AppModule module;

  private final Provider<Application> applicationProvider;

  public AppModule_ProvideBarcodeScannerFactory(
      AppModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public BarcodeScanner get() {
    return provideInstance(module, applicationProvider);
  }

  public static BarcodeScanner provideInstance(
      AppModule module,
      Provider<Application> applicationProvider) {
    // The Application is resolved at call time rather than at construction, so a provider created
    // before the Application exists still works.
    return proxyProvideBarcodeScanner(module, applicationProvider.get());
  }

  public static AppModule_ProvideBarcodeScannerFactory create(
      AppModule module,
      Provider<Application> applicationProvider) {
    return new AppModule_ProvideBarcodeScannerFactory(module, applicationProvider);
  }

  public static BarcodeScanner proxyProvideBarcodeScanner(
      AppModule instance,
      Application application) {
    // If the module method returns null, checkNotNull throws a NullPointerException with this
    // message, so null never reaches an injected field.
    return Preconditions.checkNotNull(
        instance.provideBarcodeScanner(application),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
