/*
 * Wraps AppModule's SharedPreferences method as a Dagger Factory: get() and the static
 * provideInstance both resolve the Application when called and then pass through
 * proxyProvideSharedPreferences, which rejects a null result.
 */
package ch.galnono.syzapp.di.base;

import android.app.Application;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Each get() resolves the Application and asks the module for its SharedPreferences again;
 * this factory keeps no instance.
 */
public final class AppModule_ProvideSharedPreferencesFactory implements Factory<SharedPreferences> {
  private final AppModule module;

  private final Provider<Application> applicationProvider;

  public AppModule_ProvideSharedPreferencesFactory(
      AppModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SharedPreferences get() {
    return provideInstance(module, applicationProvider);
  }

  public static SharedPreferences provideInstance(
      AppModule module,
      Provider<Application> applicationProvider) {
    // The Application comes from its provider on each call, not at construction, so each call uses
    // whatever that provider supplies then.
    return proxyProvideSharedPreferences(module, applicationProvider.get());
  }

  public static AppModule_ProvideSharedPreferencesFactory create(
      AppModule module,
      Provider<Application> applicationProvider) {
    return new AppModule_ProvideSharedPreferencesFactory(module, applicationProvider);
  }

  public static SharedPreferences proxyProvideSharedPreferences(
      AppModule instance,
      Application application) {
    // A null from the module throws NullPointerException with this message rather than being
    // handed on.
    return Preconditions.checkNotNull(
        instance.provideSharedPreferences(application),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
