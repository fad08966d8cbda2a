/*
 * Builds an ApiEndpoint by resolving a Retrofit instance and passing it to
 * NetworkModule.provideApiAuthEndpoints. get() runs the static provideInstance, and create wires a
 * new factory. Nothing is cached, so each get() resolves Retrofit and calls the module method
 * again.
 */
package ch.galnono.syzapp.di.base.network;

import ch.galnono.syzapp.network.endpoints.ApiEndpoint;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideApiAuthEndpointsFactory
    implements Factory<ApiEndpoint> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideApiAuthEndpointsFactory(
      NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ApiEndpoint get() {
    return provideInstance(module, retrofitProvider);
  }

  public static ApiEndpoint provideInstance(
      NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    // Retrofit is fetched on each call, so reuse depends entirely on the given provider.
    return proxyProvideApiAuthEndpoints(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideApiAuthEndpointsFactory create(
      NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideApiAuthEndpointsFactory(module, retrofitProvider);
  }

  public static ApiEndpoint proxyProvideApiAuthEndpoints(
      NetworkModule instance,
      Retrofit retrofit) {
    // A null result from the module throws a NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.provideApiAuthEndpoints(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
