package ch.galnono.syzapp.utils.settings;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Factory for AppSettings' @Inject constructor. Each get() builds a new AppSettings over the
 * SharedPreferences the provider returns; nothing here keeps an instance.
 */
public final class AppSettings_Factory implements Factory<AppSettings> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public AppSettings_Factory(Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public AppSettings get() {
    return provideInstance(sharedPreferencesProvider);
  }

  public static AppSettings provideInstance(Provider<SharedPreferences> sharedPreferencesProvider) {
    return new AppSettings(sharedPreferencesProvider.get());
  }

  public static AppSettings_Factory create(Provider<SharedPreferences> sharedPreferencesProvider) {
    return new AppSettings_Factory(sharedPreferencesProvider);
  }

  public static AppSettings newAppSettings(SharedPreferences sharedPreferences) {
    return new AppSettings(sharedPreferences);
  }
}
