/*
 * Turns MainModule's view-model method into a Dagger Factory; get() and the static provideInstance
 * both resolve AppSettings at call time and go through proxyProvideMainViewModel, which rejects
 * null.
 */
package ch.galnono.syzapp.di.main;

import ch.galnono.syzapp.utils.settings.AppSettings;
import ch.galnono.syzapp.view.main.MainViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Each get() produces a new MainViewModel from the settings provider. Nothing here caches it.
 */
public final class MainModule_ProvideMainViewModelFactory implements Factory<MainViewModel> {
  private final MainModule module;

  private final Provider<AppSettings> appSettingsProvider;

  public MainModule_ProvideMainViewModelFactory(
      MainModule module,
      Provider<AppSettings> appSettingsProvider) {
    this.module = module;
    this.appSettingsProvider = appSettingsProvider;
  }

  @Override
  public MainViewModel get() {
    return provideInstance(module, appSettingsProvider);
  }

  /**
   * Static, so the same construction path can be used without a factory instance; AppSettings is
   * requested from its provider here on each call.
   */
  public static MainViewModel provideInstance(
      MainModule module,
      Provider<AppSettings> appSettingsProvider) {
    return proxyProvideMainViewModel(module, appSettingsProvider.get());
  }

  /**
   * The static way to obtain the factory; it keeps the module and provider and resolves neither.
   */
  public static MainModule_ProvideMainViewModelFactory create(
      MainModule module,
      Provider<AppSettings> appSettingsProvider) {
    return new MainModule_ProvideMainViewModelFactory(module, appSettingsProvider);
  }

  public static MainViewModel proxyProvideMainViewModel(
      MainModule instance,
      AppSettings appSettings) {
    // Fails with NullPointerException carrying this message if the module method returns null.
    return Preconditions.checkNotNull(
        instance.provideMainViewModel(appSettings),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
