/*
 * Supplies SyzApiRackSpaceTransferEndpoints by handing the Retrofit from retrofitProvider to
 * RackSpaceTransferModule.provideRackSpaceTransferEndpontsApi. get() passes through
 * provideInstance, which resolves Retrofit, to the proxy method, which calls the module and
 * rejects null.
 */
package ch.galnono.syzapp.di.rackspacetransfer;

import ch.galnono.syzapp.network.endpoints.SyzApiRackSpaceTransferEndpoints;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Each get() asks the module for a new SyzApiRackSpaceTransferEndpoints from the current
 * Retrofit. Nothing here keeps the result.
 */
public final class RackSpaceTransferModule_ProvideRackSpaceTransferEndpontsApiFactory implements Factory<SyzApiRackSpaceTransferEndpoints> {
  private final RackSpaceTransferModule module;

  private final Provider<Retrofit> retrofitProvider;

  public RackSpaceTransferModule_ProvideRackSpaceTransferEndpontsApiFactory(
      RackSpaceTransferModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SyzApiRackSpaceTransferEndpoints get() {
    return provideInstance(module, retrofitProvider);
  }

  public static SyzApiRackSpaceTransferEndpoints provideInstance(
      RackSpaceTransferModule module,
      Provider<Retrofit> retrofitProvider) {
    // The Retrofit provider is asked again on every call; sharing of the Retrofit instance is
    // decided by that provider.
    return proxyProvideRackSpaceTransferEndpontsApi(module, retrofitProvider.get());
  }

  public static RackSpaceTransferModule_ProvideRackSpaceTransferEndpontsApiFactory create(
      RackSpaceTransferModule module,
      Provider<Retrofit> retrofitProvider) {
    return new RackSpaceTransferModule_ProvideRackSpaceTransferEndpontsApiFactory(module, retrofitProvider);
  }

  public static SyzApiRackSpaceTransferEndpoints proxyProvideRackSpaceTransferEndpontsApi(
      RackSpaceTransferModule instance,
      Retrofit retrofit) {
    // A null from the module ends here as a NullPointerException carrying the message below.
    return Preconditions.checkNotNull(
        instance.provideRackSpaceTransferEndpontsApi(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
