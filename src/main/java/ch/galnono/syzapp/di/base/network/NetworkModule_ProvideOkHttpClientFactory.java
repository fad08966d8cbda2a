/*
 * Builds the OkHttpClient by resolving the Application and AppSettings and passing both to
 * NetworkModule.provideOkHttpClient. get() runs the static provideInstance, and create wires a new
 * factory from the two providers. Nothing is cached, so each get() resolves both inputs again and
 * builds another client.
 */
package ch.galnono.syzapp.di.base.network;

import android.app.Application;

import ch.galnono.syzapp.utils.settings.AppSettings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class NetworkModule_ProvideOkHttpClientFactory
    implements Factory<OkHttpClient> {
  private final NetworkModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<AppSettings> appSettingsProvider;

  public NetworkModule_ProvideOkHttpClientFactory(
      NetworkModule module,
      Provider<Application> applicationProvider,
      Provider<AppSettings> appSettingsProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.appSettingsProvider = appSettingsProvider;
  }

  @Override
  public OkHttpClient get() {
    return provideInstance(module, applicationProvider, appSettingsProvider);
  }

  public static OkHttpClient provideInstance(
      NetworkModule module,
      Provider<Application> applicationProvider,
      Provider<AppSettings> appSettingsProvider) {
    // Java evaluates arguments left to right, so the Application provider is queried before the
    // AppSettings provider. If the first throws, the second is never asked.
    return proxyProvideOkHttpClient(module, applicationProvider.get(), appSettingsProvider.get());
  }

  public static NetworkModule_ProvideOkHttpClientFactory create(
      NetworkModule module,
      Provider<Application> applicationProvider,
      Provider<AppSettings> appSettingsProvider) {
    return new NetworkModule_ProvideOkHttpClientFactory(
        module, applicationProvider, appSettingsProvider);
  }

  public static OkHttpClient proxyProvideOkHttpClient(
      NetworkModule instance,
      Application application,
      AppSettings appSettings) {
    // A null result from the module throws a NullPointerException with this message, so no
    // injected field receives a null client.
    return Preconditions.checkNotNull(
        instance.provideOkHttpClient(application, appSettings),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
