/*
 * Injects the choose-user screens. It wires a graph in which one ChooseUserViewModel is built from
 * user endpoints, the app database and app settings. Retrofit, AppDatabase and SharedPreferences
 * come from a parent AppComponent. Callers take a Builder, must set an AppComponent, may set a
 * ChooseUserModule, then call build. The constructor wires every provider once in initialize, and
 * objects are created lazily on the first get(). The view model provider is memoized, so
 * activities injected from one component instance receive the same view model.
 */
package ch.galnono.syzapp.di.chooseuser;

import android.content.SharedPreferences;

import ch.galnono.syzapp.database.AppDatabase;
import ch.galnono.syzapp.di.base.AppComponent;
import ch.galnono.syzapp.network.endpoints.SyzApiUserEndpoints;
import ch.galnono.syzapp.utils.settings.AppSettings_Factory;
import ch.galnono.syzapp.view.chooseuser.ChooseUserViewModel;
import ch.galnono.syzapp.view.chooseuser.chooseuseractivity.ChooseUserActivity;
import ch.galnono.syzapp.view.chooseuser.chooseuseractivity.ChooseUserActivity_MembersInjector;
import ch.galnono.syzapp.view.chooseuser.chooseuseractivity.SingleUserEntryActivity;
import ch.galnono.syzapp.view.chooseuser.chooseuseractivity.SingleUserEntryActivity_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DaggerLoginComponent implements LoginComponent {
  /**
   * Wrapped in DoubleCheck, so the Retrofit service is created at most once per component.
   */
  private Provider<SyzApiUserEndpoints> userEndpointsApiProvider;

  private RetrofitProvider retrofitProvider;

  private AppDatabaseProvider appDatabaseProvider;

  private SharedPreferencesProvider sharedPreferencesProvider;

  /**
   * Unscoped: each get() builds a new AppSettings. In this component its only consumer is the
   * memoized view model provider.
   */
  private AppSettings_Factory appSettingsProvider;

  /**
   * Memoized with DoubleCheck, so both inject methods hand out the same view model.
   */
  private Provider<ChooseUserViewModel> viewModelProvider;

  private DaggerLoginComponent(Builder builder) {

    initialize(builder);

  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Providers must be assigned before any provider that takes them as arguments, for example
   * retrofitProvider before userEndpointsApiProvider and appSettingsProvider before
   * viewModelProvider. Reordering would pass null fields into the factories. Nothing is resolved
   * here; only the graph is built.
   */
  private void initialize(final Builder builder) {

    this.retrofitProvider = new RetrofitProvider(builder.appComponent);

    this.userEndpointsApiProvider =
        DoubleCheck.provider(ChooseUserModule_ProvideUserEndpointsApiFactory.create(builder.chooseUserModule, retrofitProvider));

    this.appDatabaseProvider = new AppDatabaseProvider(builder.appComponent);

    this.sharedPreferencesProvider = new SharedPreferencesProvider(builder.appComponent);

    this.appSettingsProvider = AppSettings_Factory.create(sharedPreferencesProvider);

    this.viewModelProvider =
        DoubleCheck.provider(ChooseUserModule_ProvideViewModelFactory.create(builder.chooseUserModule, userEndpointsApiProvider, appDatabaseProvider, appSettingsProvider));

  }

  @Override
  public void inject(ChooseUserActivity chooseUserActivity) {
    injectChooseUserActivity(chooseUserActivity);
  }

  @Override
  public void inject(SingleUserEntryActivity singleUserEntryActivity) {
    injectSingleUserEntryActivity(singleUserEntryActivity);
  }

  private ChooseUserActivity injectChooseUserActivity(ChooseUserActivity instance) {
    // The first injection triggers creation of the view model and, through it, the endpoints, the
    // database lookup and the settings. Later injections reuse the stored view model.
    ChooseUserActivity_MembersInjector.injectChooseUserViewModel(instance, viewModelProvider.get());
    return instance;
  }

  private SingleUserEntryActivity injectSingleUserEntryActivity(SingleUserEntryActivity instance) {
    SingleUserEntryActivity_MembersInjector.injectChooseUserViewModel(instance, viewModelProvider.get());
    return instance;
  }

  public static final class Builder {
    private ChooseUserModule chooseUserModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * The module gets a default instance when unset. The AppComponent has no default because
     * Retrofit, the database and preferences come only from it, so building without it throws
     * IllegalStateException.
     */
    public LoginComponent build() {
      if (chooseUserModule == null) {
       this.chooseUserModule = new ChooseUserModule();
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerLoginComponent(this);
    }

    public Builder chooseUserModule(ChooseUserModule chooseUserModule) {
      // Null is rejected at the setter, so build never sees an explicitly passed null.
      this.chooseUserModule = Preconditions.checkNotNull(chooseUserModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Adapts the parent's provideRetrofit into a Provider. It asks the AppComponent on each get()
   * and throws on a null result.
   */
  private static class RetrofitProvider implements Provider<Retrofit> {
    private final AppComponent appComponent;

    RetrofitProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Retrofit get() {
      return Preconditions.checkNotNull(appComponent.provideRetrofit(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Adapts the parent's provideAppDatabase into a Provider, queried on each get() and rejecting
   * null.
   */
  private static class AppDatabaseProvider implements Provider<AppDatabase> {
    private final AppComponent appComponent;

    AppDatabaseProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppDatabase get() {
      return Preconditions.checkNotNull(appComponent.provideAppDatabase(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Adapts the parent's provideSharedPreferences into a Provider, queried on each get(). The
   * AppSettings factory uses it.
   */
  private static class SharedPreferencesProvider implements Provider<SharedPreferences> {
    private final AppComponent appComponent;

    SharedPreferencesProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public SharedPreferences get() {
      return Preconditions.checkNotNull(appComponent.provideSharedPreferences(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
