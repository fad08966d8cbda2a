/*
 * Supplies the create-order endpoints API to Dagger by passing the Retrofit instance from
 * retrofitProvider to CreateOrderModule.provideCreateOrderEndpontsApi. Nothing is cached here, so
 * each get() resolves Retrofit and calls the module again.
 */
package ch.galnono.syzapp.di.createorder;

import ch.galnono.syzapp.network.endpoints.SyzApiCreateOrderEndpoints;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class CreateOrderModule_ProvideCreateOrderEndpontsApiFactory implements Factory<SyzApiCreateOrderEndpoints> {
  private final CreateOrderModule module;

  private final Provider<Retrofit> retrofitProvider;

  public CreateOrderModule_ProvideCreateOrderEndpontsApiFactory(CreateOrderModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SyzApiCreateOrderEndpoints get() {
    return provideInstance(module, retrofitProvider);
  }

  public static SyzApiCreateOrderEndpoints provideInstance(CreateOrderModule module,
      Provider<Retrofit> retrofitProvider) {
    // Retrofit is fetched on every call, so the scoping of retrofitProvider decides whether the
    // same instance is shared.
    return proxyProvideCreateOrderEndpontsApi(module, retrofitProvider.get());
  }

  public static CreateOrderModule_ProvideCreateOrderEndpontsApiFactory create(
      CreateOrderModule module, Provider<Retrofit> retrofitProvider) {
    return new CreateOrderModule_ProvideCreateOrderEndpontsApiFactory(module, retrofitProvider);
  }

  public static SyzApiCreateOrderEndpoints proxyProvideCreateOrderEndpontsApi(
      CreateOrderModule instance, Retrofit retrofit) {
    // A null from the module becomes a NullPointerException with this message instead of a null
    // result.
    return Preconditions.checkNotNull(instance.provideCreateOrderEndpontsApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
