/*
 * Supplies a ConnSettingsViewModel to Dagger. get() hands the stored module and three providers to
 * provideInstance, which resolves settings, API endpoint and database in that order. It then
 * passes them to the module's provideConnSettingsViewModel through the null-checking proxy method.
 * The factory keeps no result, so every get() call resolves the providers again and asks the
 * module again.
 */
package ch.galnono.syzapp.di.connectionsettings;

import ch.galnono.syzapp.database.AppDatabase;
import ch.galnono.syzapp.network.endpoints.ApiEndpoint;
import ch.galnono.syzapp.utils.settings.AppSettings;
import ch.galnono.syzapp.view.connectionsettings.ConnSettingsViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ConnSettingsModule_ProvideConnSettingsViewModelFactory implements Factory<ConnSettingsViewModel> {
  /**
   * Module whose provideConnSettingsViewModel builds the result; it is fixed at construction and
   * reused by every get().
   */
  private final ConnSettingsModule module;

  private final Provider<AppSettings> appSettingsProvider;

  private final Provider<ApiEndpoint> apiEndpointProvider;

  private final Provider<AppDatabase> appDatabaseProvider;

  public ConnSettingsModule_ProvideConnSettingsViewModelFactory(ConnSettingsModule module,
      Provider<AppSettings> appSettingsProvider, Provider<ApiEndpoint> apiEndpointProvider,
      Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.appSettingsProvider = appSettingsProvider;
    this.apiEndpointProvider = apiEndpointProvider;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public ConnSettingsViewModel get() {
    return provideInstance(module, appSettingsProvider, apiEndpointProvider, appDatabaseProvider);
  }

  /**
   * Static, so a caller holding only the module and providers can build the view model without a
   * factory instance. If any provider throws, the chain stops before the module is called.
   */
  public static ConnSettingsViewModel provideInstance(ConnSettingsModule module,
      Provider<AppSettings> appSettingsProvider, Provider<ApiEndpoint> apiEndpointProvider,
      Provider<AppDatabase> appDatabaseProvider) {
    return proxyProvideConnSettingsViewModel(module, appSettingsProvider.get(), apiEndpointProvider.get(), appDatabaseProvider.get());
  }

  public static ConnSettingsModule_ProvideConnSettingsViewModelFactory create(
      ConnSettingsModule module, Provider<AppSettings> appSettingsProvider,
      Provider<ApiEndpoint> apiEndpointProvider, Provider<AppDatabase> appDatabaseProvider) {
    return new ConnSettingsModule_ProvideConnSettingsViewModelFactory(module, appSettingsProvider, apiEndpointProvider, appDatabaseProvider);
  }

  public static ConnSettingsViewModel proxyProvideConnSettingsViewModel(ConnSettingsModule instance,
      AppSettings appSettings, ApiEndpoint apiEndpoints, AppDatabase appDatabase) {
    // Preconditions.checkNotNull throws NullPointerException with this message if the module
    // returns null, so callers never receive null.
    return Preconditions.checkNotNull(instance.provideConnSettingsViewModel(appSettings, apiEndpoints, appDatabase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
