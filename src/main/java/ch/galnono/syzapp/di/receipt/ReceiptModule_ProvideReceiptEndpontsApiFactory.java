/*
 * Supplies SyzApiReceiptEndpoints by passing the Retrofit from retrofitProvider to
 * ReceiptModule.provideReceiptEndpontsApi. get() goes to provideInstance, which resolves Retrofit,
 * then to the proxy method, which calls the module and refuses null.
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
public final class ReceiptModule_ProvideReceiptEndpontsApiFactory implements Factory<SyzApiReceiptEndpoints> {
  private final ReceiptModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ReceiptModule_ProvideReceiptEndpontsApiFactory(
      ReceiptModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SyzApiReceiptEndpoints get() {
    return provideInstance(module, retrofitProvider);
  }

  public static SyzApiReceiptEndpoints provideInstance(
      ReceiptModule module,
      Provider<Retrofit> retrofitProvider) {
    // Retrofit is fetched anew on each call, so reuse of one instance depends on the provider's
    // scope.
    return proxyProvideReceiptEndpontsApi(module, retrofitProvider.get());
  }

  public static ReceiptModule_ProvideReceiptEndpontsApiFactory create(
      ReceiptModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ReceiptModule_ProvideReceiptEndpontsApiFactory(module, retrofitProvider);
  }

  public static SyzApiReceiptEndpoints proxyProvideReceiptEndpontsApi(
      ReceiptModule instance,
      Retrofit retrofit) {
    // A null return is converted into a NullPointerException with the message below.
    return Preconditions.checkNotNull(
        instance.provideReceiptEndpontsApi(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
