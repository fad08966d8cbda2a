/*
 * Builds a SyzApiUserEndpoints by resolving Retrofit and passing it to
 * ChooseUserModule.provideUserEndpointsApi. get() runs the static provideInstance, and create
 * wires a new factory. The factory itself caches nothing. DaggerLoginComponent wraps it in
 * DoubleCheck, so within one login component the endpoints are made once.
 */
package ch.galnono.syzapp.di.chooseuser;

import ch.galnono.syzapp.network.endpoints.SyzApiUserEndpoints;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ChooseUserModule_ProvideUserEndpointsApiFactory
    implements Factory<SyzApiUserEndpoints> {
  private final ChooseUserModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ChooseUserModule_ProvideUserEndpointsApiFactory(
      ChooseUserModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SyzApiUserEndpoints get() {
    return provideInstance(module, retrofitProvider);
  }

  public static SyzApiUserEndpoints provideInstance(
      ChooseUserModule module,
      Provider<Retrofit> retrofitProvider) {
    // Retrofit is resolved only when an instance is requested, not when the factory is created.
    return proxyProvideUserEndpointsApi(module, retrofitProvider.get());
  }

  public static ChooseUserModule_ProvideUserEndpointsApiFactory create(
      ChooseUserModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ChooseUserModule_ProvideUserEndpointsApiFactory(module, retrofitProvider);
  }

  public static SyzApiUserEndpoints proxyProvideUserEndpointsApi(
      ChooseUserModule instance,
      Retrofit retrofit) {
    // A null result from the module throws a NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.provideUserEndpointsApi(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
