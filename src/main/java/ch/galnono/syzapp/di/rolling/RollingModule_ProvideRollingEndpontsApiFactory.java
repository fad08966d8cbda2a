/*
 * Supplies SyzApiRollingEndpoints by passing the Retrofit from retrofitProvider to
 * RollingModule.provideRollingEndpontsApi. get() passes through provideInstance, which resolves
 * Retrofit, to the proxy method, which calls the module and rejects null.
 */
package ch.galnono.syzapp.di.rolling;

import ch.galnono.syzapp.network.endpoints.SyzApiRollingEndpoints;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Each get() asks the module for a new SyzApiRollingEndpoints from the current Retrofit.
 * Nothing here keeps the result.
 */
public final class RollingModule_ProvideRollingEndpontsApiFactory implements Factory<SyzApiRollingEndpoints> {
  private final RollingModule module;

  private final Provider<Retrofit> retrofitProvider;

  public RollingModule_ProvideRollingEndpontsApiFactory(
      RollingModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SyzApiRollingEndpoints get() {
    return provideInstance(module, retrofitProvider);
  }

  public static SyzApiRollingEndpoints provideInstance(
      RollingModule module,
      Provider<Retrofit> retrofitProvider) {
    // Retrofit is requested again on each call; whether it is one shared instance depends on the
    // provider's scope.
    return proxyProvideRollingEndpontsApi(module, retrofitProvider.get());
  }

  public static RollingModule_ProvideRollingEndpontsApiFactory create(
      RollingModule module,
      Provider<Retrofit> retrofitProvider) {
    return new RollingModule_ProvideRollingEndpontsApiFactory(module, retrofitProvider);
  }

  public static SyzApiRollingEndpoints proxyProvideRollingEndpontsApi(
      RollingModule instance,
      Retrofit retrofit) {
    // A null return turns into a NullPointerException with the message below.
    return Preconditions.checkNotNull(
        instance.provideRollingEndpontsApi(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
