/*
 * Builds a ChooseUserViewModel from user endpoints, the app database and app settings through
 * ChooseUserModule.provideViewModel. get() runs the static provideInstance, which resolves each of
 * the three providers and hands the values to proxyProvideViewModel. create wires a new factory.
 * The factory caches nothing, but DaggerLoginComponent memoizes it with DoubleCheck so the
 * choose-user activities share one view model.
 */
package ch.galnono.syzapp.di.chooseuser;

import ch.galnono.syzapp.database.AppDatabase;
import ch.galnono.syzapp.network.endpoints.SyzApiUserEndpoints;
import ch.galnono.syzapp.utils.settings.AppSettings;
import ch.galnono.syzapp.view.chooseuser.ChooseUserViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChooseUserModule_ProvideViewModelFactory
    implements Factory<ChooseUserViewModel> {
  private final ChooseUserModule module;

  /**
   * In DaggerLoginComponent this provider is itself memoized, so resolving it here does not
   * rebuild the Retrofit service.
   */
  private final Provider<SyzApiUserEndpoints> userEndpointsProvider;

  private final Provider<AppDatabase> appDatabaseProvider;

  /**
   * In DaggerLoginComponent this is an unscoped factory, so each resolution yields a fresh
   * AppSettings over the current SharedPreferences.
   */
  private final Provider<AppSettings> appSettingsProvider;

  public ChooseUserModule_ProvideViewModelFactory(
      ChooseUserModule module,
      Provider<SyzApiUserEndpoints> userEndpointsProvider,
      Provider<AppDatabase> appDatabaseProvider,
      Provider<AppSettings> appSettingsProvider) {
    this.module = module;
    this.userEndpointsProvider = userEndpointsProvider;
    this.appDatabaseProvider = appDatabaseProvider;
    this.appSettingsProvider = appSettingsProvider;
  }

  @Override
  public ChooseUserViewModel get() {
    return provideInstance(module, userEndpointsProvider, appDatabaseProvider, appSettingsProvider);
  }

  public static ChooseUserViewModel provideInstance(
      ChooseUserModule module,
      Provider<SyzApiUserEndpoints> userEndpointsProvider,
      Provider<AppDatabase> appDatabaseProvider,
      Provider<AppSettings> appSettingsProvider) {
    // Arguments are evaluated left to right: endpoints, then database, then settings. A failure in
    // an earlier provider stops the later ones from being queried.
    return proxyProvideViewModel(module, userEndpointsProvider.get(), appDatabaseProvider.get(), appSettingsProvider.get());
  }

  public static ChooseUserModule_ProvideViewModelFactory create(
      ChooseUserModule module,
      Provider<SyzApiUserEndpoints> userEndpointsProvider,
      Provider<AppDatabase> appDatabaseProvider,
      Provider<AppSettings> appSettingsProvider) {
    return new ChooseUserModule_ProvideViewModelFactory(module, userEndpointsProvider, appDatabaseProvider, appSettingsProvider);
  }

  public static ChooseUserViewModel proxyProvideViewModel(
      ChooseUserModule instance,
      SyzApiUserEndpoints userEndpoints,
      AppDatabase appDatabase,
      AppSettings appSettings) {
    // A null view model from the module throws a NullPointerException with this message instead of
    // being injected.
    return Preconditions.checkNotNull(
        instance.provideViewModel(userEndpoints, appDatabase, appSettings),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
