/*
 * Supplies SyzApiReceiptEndpoints through ReceiptProductsListModule rather than ReceiptModule,
 * passing it the Retrofit from retrofitProvider. get() flows through provideInstance, which
 * resolves Retrofit, to the proxy method, which calls the module and rejects null.
 */
package ch.galnono.syzapp.di.receipt;

import ch.galnono.syzapp.network.endpoints.SyzApiReceiptEndpoints;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Each get() asks the module for a new SyzApiReceiptEndpoints from the current Retrofit.
 * Nothing here keeps the result.
 */
public final class ReceiptProductsListModule_ProvideReceiptEndpontsApiFactory implements Factory<SyzApiReceiptEndpoints> {
  private final ReceiptProductsListModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ReceiptProductsListModule_ProvideReceiptEndpontsApiFactory(
      ReceiptProductsListModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SyzApiReceiptEndpoints get() {
    return provideInstance(module, retrofitProvider);
  }

  public static SyzApiReceiptEndpoints provideInstance(
      ReceiptProductsListModule module,
      Provider<Retrofit> retrofitProvider) {
    // Each call asks the Retrofit provider again; whether that yields one shared Retrofit depends
    // on the provider.
    return proxyProvideReceiptEndpontsApi(module, retrofitProvider.get());
  }

  public static ReceiptProductsListModule_ProvideReceiptEndpontsApiFactory create(
      ReceiptProductsListModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ReceiptProductsListModule_ProvideReceiptEndpontsApiFactory(module, retrofitProvider);
  }

  public static SyzApiReceiptEndpoints proxyProvideReceiptEndpontsApi(
      ReceiptProductsListModule instance,
      Retrofit retrofit) {
    // If the module returns null, checkNotNull throws NullPointerException with the message below.
    return Preconditions.checkNotNull(
        instance.provideReceiptEndpontsApi(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
