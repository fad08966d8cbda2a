package ch.galnono.syzapp.di.base;

import android.app.Application;

import ch.galnono.syzapp.database.AppDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Each get() resolves the Application and calls the module method again, which builds a new
 * database; this factory keeps no instance, so any caching is up to whoever wraps it.
 */
public final class AppModule_ProvideAppDatabaseFactory implements Factory<AppDatabase> {
  private final AppModule module;

  private final Provider<Application> applicationProvider;

  public AppModule_ProvideAppDatabaseFactory(
      AppModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AppDatabase get() {
    return provideInstance(module, applicationProvider);
  }

  public static AppDatabase provideInstance(
      AppModule module,
      Provider<Application> applicationProvider) {
    return proxyProvideAppDatabase(module, applicationProvider.get());
  }

  public static AppModule_ProvideAppDatabaseFactory create(
      AppModule module,
      Provider<Application> applicationProvider) {
    return new AppModule_ProvideAppDatabaseFactory(module, applicationProvider);
  }

  public static AppDatabase proxyProvideAppDatabase(
      AppModule instance,
      Application application) {
    return Preconditions.checkNotNull(
        instance.provideAppDatabase(application),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
