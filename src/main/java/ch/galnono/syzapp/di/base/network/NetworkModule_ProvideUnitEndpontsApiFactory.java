/*
 * Builds a SyzApiUnitsEndpoints by resolving Retrofit and passing it to
 * NetworkModule.provideUnitEndpontsApi. get() runs the static provideInstance, and create wires a
 * new factory. Nothing is cached, so each get() resolves Retrofit again and asks the module for
 * another object.
 */
package ch.galnono.syzapp.di.base.network;

import ch.galnono.syzapp.network.endpoints.SyzApiUnitsEndpoints;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideUnitEndpontsApiFactory
    implements Factory<SyzApiUnitsEndpoints> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideUnitEndpontsApiFactory(
      NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SyzApiUnitsEndpoints get() {
    return provideInstance(module, retrofitProvider);
  }

  public static SyzApiUnitsEndpoints provideInstance(
      NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    // Retrofit is fetched on each call, so reuse depends on the given provider.
    return proxyProvideUnitEndpontsApi(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideUnitEndpontsApiFactory create(
      NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideUnitEndpontsApiFactory(module, retrofitProvider);
  }

  public static SyzApiUnitsEndpoints proxyProvideUnitEndpontsApi(
      NetworkModule instance,
      Retrofit retrofit) {
    // A null result from the module throws a NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.provideUnitEndpontsApi(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
