/*
 * Adapts ProductSerialNumberModule's create-order endpoints method to a Dagger Factory. get() and
 * the static provideInstance resolve the Retrofit when called and hand it to
 * proxyProvideCreateOrderEndpontsApi, which calls the module and refuses a null result.
 */
package ch.galnono.syzapp.di.productserialnumber;

import ch.galnono.syzapp.network.endpoints.SyzApiCreateOrderEndpoints;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Each get() asks the module for a new SyzApiCreateOrderEndpoints from the current Retrofit.
 * Nothing here keeps the result.
 */
public final class ProductSerialNumberModule_ProvideCreateOrderEndpontsApiFactory implements Factory<SyzApiCreateOrderEndpoints> {
  private final ProductSerialNumberModule module;

  private final Provider<Retrofit> retrofitProvider;

  /**
   * Only stores the module and provider; the Retrofit is not requested until get() runs.
   */
  public ProductSerialNumberModule_ProvideCreateOrderEndpontsApiFactory(
      ProductSerialNumberModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SyzApiCreateOrderEndpoints get() {
    return provideInstance(module, retrofitProvider);
  }

  public static SyzApiCreateOrderEndpoints provideInstance(
      ProductSerialNumberModule module,
      Provider<Retrofit> retrofitProvider) {
    // Each call asks the provider again, so a provider that changes its Retrofit changes what
    // later calls build from.
    return proxyProvideCreateOrderEndpontsApi(module, retrofitProvider.get());
  }

  public static ProductSerialNumberModule_ProvideCreateOrderEndpontsApiFactory create(
      ProductSerialNumberModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ProductSerialNumberModule_ProvideCreateOrderEndpontsApiFactory(module, retrofitProvider);
  }

  public static SyzApiCreateOrderEndpoints proxyProvideCreateOrderEndpontsApi(
      ProductSerialNumberModule instance,
      Retrofit retrofit) {
    // Throws NullPointerException carrying this message when the module returns null.
    return Preconditions.checkNotNull(
        instance.provideCreateOrderEndpontsApi(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
