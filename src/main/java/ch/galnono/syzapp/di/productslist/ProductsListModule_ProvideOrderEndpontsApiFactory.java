/*
 * Supplies SyzApiOrderEndpoints by passing the Retrofit from retrofitProvider to
 * ProductsListModule.provideOrderEndpontsApi. A call runs from get() to provideInstance to the
 * proxy method, which calls the module and refuses a null result.
 */
package ch.galnono.syzapp.di.productslist;

import ch.galnono.syzapp.network.endpoints.SyzApiOrderEndpoints;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Each get() asks the module for a new SyzApiOrderEndpoints from the current Retrofit.
 * Nothing here keeps the result.
 */
public final class ProductsListModule_ProvideOrderEndpontsApiFactory implements Factory<SyzApiOrderEndpoints> {
  private final ProductsListModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ProductsListModule_ProvideOrderEndpontsApiFactory(
      ProductsListModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SyzApiOrderEndpoints get() {
    return provideInstance(module, retrofitProvider);
  }

  public static SyzApiOrderEndpoints provideInstance(
      ProductsListModule module,
      Provider<Retrofit> retrofitProvider) {
    // Retrofit is requested from its provider on every call, so whether callers share one Retrofit
    // depends on how that provider is scoped, not on this class.
    return proxyProvideOrderEndpontsApi(module, retrofitProvider.get());
  }

  public static ProductsListModule_ProvideOrderEndpontsApiFactory create(
      ProductsListModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ProductsListModule_ProvideOrderEndpontsApiFactory(module, retrofitProvider);
  }

  public static SyzApiOrderEndpoints proxyProvideOrderEndpontsApi(
      ProductsListModule instance,
      Retrofit retrofit) {
    // A null from the module is turned into a NullPointerException with the message below.
    return Preconditions.checkNotNull(
        instance.provideOrderEndpontsApi(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
