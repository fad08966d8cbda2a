/*
 * Builds an AppSettingsBase for injection by resolving SharedPreferences from its Provider and
 * passing them to AppSettingsModule.provideAppSetings. get() runs the static provideInstance, and
 * create wires a new factory. Nothing is cached, so each get() calls the module method again.
 */
package ch.galnono.syzapp.di.base;

import android.content.SharedPreferences;

import ch.galnono.syzapp.utils.settings.AppSettingsBase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppSettingsModule_ProvideAppSetingsFactory
    implements Factory<AppSettingsBase> {
  private final AppSettingsModule module;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public AppSettingsModule_ProvideAppSetingsFactory(
      AppSettingsModule module,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public AppSettingsBase get() {
    return provideInstance(module, sharedPreferencesProvider);
  }

  public static AppSettingsBase provideInstance(
      AppSettingsModule module,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    // The preferences are resolved on every call, so whether instances are reused depends on the
    // provider passed to create.
    return proxyProvideAppSetings(module, sharedPreferencesProvider.get());
  }

  public static AppSettingsModule_ProvideAppSetingsFactory create(
      AppSettingsModule module,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new AppSettingsModule_ProvideAppSetingsFactory(module, sharedPreferencesProvider);
  }

  public static AppSettingsBase proxyProvideAppSetings(
      AppSettingsModule instance,
      SharedPreferences sharedPreferences) {
    // A null result from the module fails here with a NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        instance.provideAppSetings(sharedPreferences),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
