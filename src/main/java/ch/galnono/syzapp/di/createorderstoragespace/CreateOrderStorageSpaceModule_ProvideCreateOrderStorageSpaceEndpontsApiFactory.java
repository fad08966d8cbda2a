/*
 * Supplies the storage-space order endpoints API to Dagger. The Retrofit instance from
 * retrofitProvider is passed to
 * CreateOrderStorageSpaceModule.provideCreateOrderStorageSpaceEndpontsApi, and the result is
 * null-checked before it is returned. No result is stored, so every get() call goes back to the
 * module.
 */
package ch.galnono.syzapp.di.createorderstoragespace;

import ch.galnono.syzapp.network.endpoints.SyzApiCreateOrderStorageSpaceEndpoints;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class CreateOrderStorageSpaceModule_ProvideCreateOrderStorageSpaceEndpontsApiFactory implements Factory<SyzApiCreateOrderStorageSpaceEndpoints> {
  private final CreateOrderStorageSpaceModule module;

  /**
   * Resolved lazily: construction and create() only store this provider, and get() calls it each
   * time.
   */
  private final Provider<Retrofit> retrofitProvider;

  public CreateOrderStorageSpaceModule_ProvideCreateOrderStorageSpaceEndpontsApiFactory(
      CreateOrderStorageSpaceModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SyzApiCreateOrderStorageSpaceEndpoints get() {
    return provideInstance(module, retrofitProvider);
  }

  public static SyzApiCreateOrderStorageSpaceEndpoints provideInstance(
      CreateOrderStorageSpaceModule module, Provider<Retrofit> retrofitProvider) {
    // Static so the API can be built from a module and provider without a factory instance.
    return proxyProvideCreateOrderStorageSpaceEndpontsApi(module, retrofitProvider.get());
  }

  public static CreateOrderStorageSpaceModule_ProvideCreateOrderStorageSpaceEndpontsApiFactory create(
      CreateOrderStorageSpaceModule module, Provider<Retrofit> retrofitProvider) {
    return new CreateOrderStorageSpaceModule_ProvideCreateOrderStorageSpaceEndpontsApiFactory(module, retrofitProvider);
  }

  public static SyzApiCreateOrderStorageSpaceEndpoints proxyProvideCreateOrderStorageSpaceEndpontsApi(
      CreateOrderStorageSpaceModule instance, Retrofit retrofit) {
    // Turns a null module result into a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.provideCreateOrderStorageSpaceEndpontsApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
