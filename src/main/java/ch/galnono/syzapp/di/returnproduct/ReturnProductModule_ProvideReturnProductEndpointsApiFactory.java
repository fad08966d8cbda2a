/*
 * Supplies SyzApiReturnProductEndpoints by handing the Retrofit from retrofitProvider to
 * ReturnProductModule.provideReturnProductEndpointsApi. A call runs from get() to provideInstance,
 * which resolves Retrofit, to the proxy method, which invokes the module and refuses null.
 */
package ch.galnono.syzapp.di.returnproduct;

import ch.galnono.syzapp.network.endpoints.SyzApiReturnProductEndpoints;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Each get() asks the module for a new SyzApiReturnProductEndpoints from the current Retrofit.
 * Nothing here keeps the result.
 */
public final class ReturnProductModule_ProvideReturnProductEndpointsApiFactory implements Factory<SyzApiReturnProductEndpoints> {
  private final ReturnProductModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ReturnProductModule_ProvideReturnProductEndpointsApiFactory(
      ReturnProductModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SyzApiReturnProductEndpoints get() {
    return provideInstance(module, retrofitProvider);
  }

  public static SyzApiReturnProductEndpoints provideInstance(
      ReturnProductModule module,
      Provider<Retrofit> retrofitProvider) {
    // The Retrofit provider is queried on every call, so sharing of the Retrofit instance is
    // decided there, not here.
    return proxyProvideReturnProductEndpointsApi(module, retrofitProvider.get());
  }

  public static ReturnProductModule_ProvideReturnProductEndpointsApiFactory create(
      ReturnProductModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ReturnProductModule_ProvideReturnProductEndpointsApiFactory(module, retrofitProvider);
  }

  public static SyzApiReturnProductEndpoints proxyProvideReturnProductEndpointsApi(
      ReturnProductModule instance,
      Retrofit retrofit) {
    // A null result from the module becomes a NullPointerException with the message below.
    return Preconditions.checkNotNull(
        instance.provideReturnProductEndpointsApi(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
