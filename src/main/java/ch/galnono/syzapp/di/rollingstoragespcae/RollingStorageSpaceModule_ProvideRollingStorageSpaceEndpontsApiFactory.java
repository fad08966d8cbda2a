/*
 * Supplies the rolling storage space endpoints to the dependency graph. get() resolves a Retrofit
 * from its provider and passes it through the static proxy to the module's provide method. The
 * static provideInstance and proxy methods let callers skip a factory instance, and create() only
 * wraps the constructor arguments.
 */
package ch.galnono.syzapp.di.rollingstoragespcae;

import ch.galnono.syzapp.network.endpoints.SyzApiRollingStorageSpaceEndpoints;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Each get() asks the module for a new SyzApiRollingStorageSpaceEndpoints from the current
 * Retrofit. Nothing here keeps the result.
 */
public final class RollingStorageSpaceModule_ProvideRollingStorageSpaceEndpontsApiFactory implements Factory<SyzApiRollingStorageSpaceEndpoints> {
  private final RollingStorageSpaceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public RollingStorageSpaceModule_ProvideRollingStorageSpaceEndpontsApiFactory(
      RollingStorageSpaceModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SyzApiRollingStorageSpaceEndpoints get() {
    return provideInstance(module, retrofitProvider);
  }

  public static SyzApiRollingStorageSpaceEndpoints provideInstance(
      RollingStorageSpaceModule module,
      Provider<Retrofit> retrofitProvider) {
    // retrofitProvider.get() runs on every call, so the scoping of that provider decides whether
    // the Retrofit is shared.
    return proxyProvideRollingStorageSpaceEndpontsApi(module, retrofitProvider.get());
  }

  public static RollingStorageSpaceModule_ProvideRollingStorageSpaceEndpontsApiFactory create(
      RollingStorageSpaceModule module,
      Provider<Retrofit> retrofitProvider) {
    return new RollingStorageSpaceModule_ProvideRollingStorageSpaceEndpontsApiFactory(module, retrofitProvider);
  }

  public static SyzApiRollingStorageSpaceEndpoints proxyProvideRollingStorageSpaceEndpontsApi(
      RollingStorageSpaceModule instance,
      Retrofit retrofit) {
    // A null from the module method becomes a NullPointerException with this message and never
    // reaches the injection site.
    return Preconditions.checkNotNull(
        instance.provideRollingStorageSpaceEndpontsApi(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
