/*
 * Builds a SyzApiDeviceEndpoints by resolving Retrofit and passing it to
 * NetworkModule.provideDeviceEndpontsApi. get() runs the static provideInstance, and create wires
 * a new factory. Nothing is cached, so each get() resolves Retrofit again and asks the module for
 * another endpoint object.
 */
package ch.galnono.syzapp.di.base.network;

import ch.galnono.syzapp.network.endpoints.SyzApiDeviceEndpoints;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideDeviceEndpontsApiFactory
    implements Factory<SyzApiDeviceEndpoints> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideDeviceEndpontsApiFactory(
      NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SyzApiDeviceEndpoints get() {
    return provideInstance(module, retrofitProvider);
  }

  public static SyzApiDeviceEndpoints provideInstance(
      NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    // Retrofit is resolved at call time, so reuse depends on the provider passed to create.
    return proxyProvideDeviceEndpontsApi(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideDeviceEndpontsApiFactory create(
      NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideDeviceEndpontsApiFactory(module, retrofitProvider);
  }

  public static SyzApiDeviceEndpoints proxyProvideDeviceEndpontsApi(
      NetworkModule instance,
      Retrofit retrofit) {
    // A null result from the module throws a NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.provideDeviceEndpontsApi(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
