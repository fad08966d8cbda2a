/*
 * Builds and holds the app's object graph: one root component that owns application-wide providers
 * and hands out per-screen child components. The builder must receive an Application before
 * build(); the constructor then wires providers in dependency order, and nothing is created until
 * a provider's get() is first called. Database, shared preferences, barcode scanner and settings
 * base are cached by SingleCheck, and the HTTP client, Retrofit and auth endpoint by DoubleCheck.
 * Each plusX() call returns a fresh child whose endpoint and view model providers are cached only
 * within that child, and whose inject() sets one view model field on one activity.
 */
package ch.galnono.syzapp.di.base;

import android.app.Application;
import android.content.SharedPreferences;

import ch.galnono.syzapp.database.AppDatabase;
import ch.galnono.syzapp.di.base.network.NetworkModule;
import ch.galnono.syzapp.di.base.network.NetworkModule_ProvideApiAuthEndpointsFactory;
import ch.galnono.syzapp.di.base.network.NetworkModule_ProvideOkHttpClientFactory;
import ch.galnono.syzapp.di.base.network.NetworkModule_ProvideRetrofitFactory;
import ch.galnono.syzapp.di.connectionsettings.ConnSettingsComponent;
import ch.galnono.syzapp.di.connectionsettings.ConnSettingsModule;
import ch.galnono.syzapp.di.connectionsettings.ConnSettingsModule_ProvideConnSettingsViewModelFactory;
import ch.galnono.syzapp.di.createorder.CreateOrderComponent;
import ch.galnono.syzapp.di.createorder.CreateOrderModule;
import ch.galnono.syzapp.di.createorder.CreateOrderModule_ProvideCreateOrderEndpontsApiFactory;
import ch.galnono.syzapp.di.createorder.CreateOrderModule_ProvideCreateOrderViewModelFactory;
import ch.galnono.syzapp.di.createorderstoragespace.CreateOrderStorageSpaceComponent;
import ch.galnono.syzapp.di.createorderstoragespace.CreateOrderStorageSpaceModule;
import ch.galnono.syzapp.di.createorderstoragespace.CreateOrderStorageSpaceModule_ProvideCreateOrderStorageSpaceEndpontsApiFactory;
import ch.galnono.syzapp.di.createorderstoragespace.CreateOrderStorageSpaceModule_ProvideCreateOrderStorageSpaceViewModelFactory;
import ch.galnono.syzapp.di.main.MainComponent;
import ch.galnono.syzapp.di.main.MainModule;
import ch.galnono.syzapp.di.main.MainModule_ProvideMainViewModelFactory;
import ch.galnono.syzapp.di.outbound.OutboundComponent;
import ch.galnono.syzapp.di.outbound.OutboundModule;
import ch.galnono.syzapp.di.outbound.OutboundModule_ProvideOrderEndpontsApiFactory;
import ch.galnono.syzapp.di.outbound.OutboundModule_ProvideOutboundViewModelFactory;
import ch.galnono.syzapp.di.productserialnumber.ProductSerialNumberComponent;
import ch.galnono.syzapp.di.productserialnumber.ProductSerialNumberModule;
import ch.galnono.syzapp.di.productserialnumber.ProductSerialNumberModule_ProvideCreateOrderEndpontsApiFactory;
import ch.galnono.syzapp.di.productserialnumber.ProductSerialNumberModule_ProvideProductSerialNumberModuleFactory;
import ch.galnono.syzapp.di.productslist.ProductsListComponent;
import ch.galnono.syzapp.di.productslist.ProductsListModule;
import ch.galnono.syzapp.di.productslist.ProductsListModule_ProvideOrderEndpontsApiFactory;
import ch.galnono.syzapp.di.productslist.ProductsListModule_ProvideProductsListViewModelFactory;
import ch.galnono.syzapp.di.rackspacetransfer.RackSpaceTransferComponent;
import ch.galnono.syzapp.di.rackspacetransfer.RackSpaceTransferModule;
import ch.galnono.syzapp.di.rackspacetransfer.RackSpaceTransferModule_ProvideRackSpaceTransferEndpontsApiFactory;
import ch.galnono.syzapp.di.rackspacetransfer.RackSpaceTransferModule_ProvideRackSpaceTransferViewModelFactory;
import ch.galnono.syzapp.di.receipt.ReceiptComponent;
import ch.galnono.syzapp.di.receipt.ReceiptModule;
import ch.galnono.syzapp.di.receipt.ReceiptModule_ProvideReceiptEndpontsApiFactory;
import ch.galnono.syzapp.di.receipt.ReceiptModule_ProvideReceiptViewModelFactory;
import ch.galnono.syzapp.di.receipt.ReceiptProductsListComponent;
import ch.galnono.syzapp.di.receipt.ReceiptProductsListModule;
import ch.galnono.syzapp.di.receipt.ReceiptProductsListModule_ProvideReceiptEndpontsApiFactory;
import ch.galnono.syzapp.di.receipt.ReceiptProductsListModule_ProvideReceiptProductsListViewModelFactory;
import ch.galnono.syzapp.di.returnproduct.ReturnProductComponent;
import ch.galnono.syzapp.di.returnproduct.ReturnProductModule;
import ch.galnono.syzapp.di.returnproduct.ReturnProductModule_ProvideReturnProductEndpointsApiFactory;
import ch.galnono.syzapp.di.returnproduct.ReturnProductModule_ProvideReturnProductViewModelFactory;
import ch.galnono.syzapp.di.rolling.RollingComponent;
import ch.galnono.syzapp.di.rolling.RollingModule;
import ch.galnono.syzapp.di.rolling.RollingModule_ProvideRollingEndpontsApiFactory;
import ch.galnono.syzapp.di.rolling.RollingModule_ProvideRollingViewModelFactory;
import ch.galnono.syzapp.di.rollingstoragespcae.RollingStorageSpaceComponent;
import ch.galnono.syzapp.di.rollingstoragespcae.RollingStorageSpaceModule;
import ch.galnono.syzapp.di.rollingstoragespcae.RollingStorageSpaceModule_ProvideRollingStorageSpaceEndpontsApiFactory;
import ch.galnono.syzapp.di.rollingstoragespcae.RollingStorageSpaceModule_ProvideRollingStorageSpaceViewModelFactory;
import ch.galnono.syzapp.network.endpoints.ApiEndpoint;
import ch.galnono.syzapp.network.endpoints.SyzApiCreateOrderEndpoints;
import ch.galnono.syzapp.network.endpoints.SyzApiCreateOrderStorageSpaceEndpoints;
import ch.galnono.syzapp.network.endpoints.SyzApiOrderEndpoints;
import ch.galnono.syzapp.network.endpoints.SyzApiRackSpaceTransferEndpoints;
import ch.galnono.syzapp.network.endpoints.SyzApiReceiptEndpoints;
import ch.galnono.syzapp.network.endpoints.SyzApiReturnProductEndpoints;
import ch.galnono.syzapp.network.endpoints.SyzApiRollingEndpoints;
import ch.galnono.syzapp.network.endpoints.SyzApiRollingStorageSpaceEndpoints;
import ch.galnono.syzapp.utils.barcodescanner.BarcodeScanner;
import ch.galnono.syzapp.utils.settings.AppSettingsBase;
import ch.galnono.syzapp.utils.settings.AppSettings_Factory;
import ch.galnono.syzapp.view.connectionsettings.ConnSettingsActivity;
import ch.galnono.syzapp.view.connectionsettings.ConnSettingsActivity_MembersInjector;
import ch.galnono.syzapp.view.connectionsettings.ConnSettingsViewModel;
import ch.galnono.syzapp.view.createorder.CreateOrderActivity;
import ch.galnono.syzapp.view.createorder.CreateOrderActivity_MembersInjector;
import ch.galnono.syzapp.view.createorder.CreateOrderViewModel;
import ch.galnono.syzapp.view.createorderstoragespace.CreateOrderStorageSpaceActivity;
import ch.galnono.syzapp.view.createorderstoragespace.CreateOrderStorageSpaceActivity_MembersInjector;
import ch.galnono.syzapp.view.createorderstoragespace.CreateOrderStorageSpaceViewModel;
import ch.galnono.syzapp.view.main.MainActivity;
import ch.galnono.syzapp.view.main.MainActivity_MembersInjector;
import ch.galnono.syzapp.view.main.MainViewModel;
import ch.galnono.syzapp.view.outbound.OutboundActivity;
import ch.galnono.syzapp.view.outbound.OutboundActivity_MembersInjector;
import ch.galnono.syzapp.view.outbound.OutboundViewModel;
import ch.galnono.syzapp.view.productslist.ProductsListActivity;
import ch.galnono.syzapp.view.productslist.ProductsListActivity_MembersInjector;
import ch.galnono.syzapp.view.productslist.ProductsListViewModel;
import ch.galnono.syzapp.view.productslist.productpick.productSerialNumber.ProductSerialNumberActivity;
import ch.galnono.syzapp.view.productslist.productpick.productSerialNumber.ProductSerialNumberActivity_MembersInjector;
import ch.galnono.syzapp.view.productslist.productpick.productSerialNumber.ProductSerialNumberViewModel;
import ch.galnono.syzapp.view.rackspacetransfer.RackSpaceTransferActivity;
import ch.galnono.syzapp.view.rackspacetransfer.RackSpaceTransferActivity_MembersInjector;
import ch.galnono.syzapp.view.rackspacetransfer.RackSpaceTransferViewModel;
import ch.galnono.syzapp.view.receipt.ReceiptActivity;
import ch.galnono.syzapp.view.receipt.ReceiptActivity_MembersInjector;
import ch.galnono.syzapp.view.receipt.ReceiptViewModel;
import ch.galnono.syzapp.view.receipt.productlist.ReceiptProductsListActivity;
import ch.galnono.syzapp.view.receipt.productlist.ReceiptProductsListActivity_MembersInjector;
import ch.galnono.syzapp.view.receipt.productlist.ReceiptProductsListViewModel;
import ch.galnono.syzapp.view.returnproduct.ReturnProductActivity;
import ch.galnono.syzapp.view.returnproduct.ReturnProductActivity_MembersInjector;
import ch.galnono.syzapp.view.returnproduct.ReturnProductViewModel;
import ch.galnono.syzapp.view.rolling.RollingActivity;
import ch.galnono.syzapp.view.rolling.RollingActivity_MembersInjector;
import ch.galnono.syzapp.view.rolling.RollingViewModel;
import ch.galnono.syzapp.view.rollingstoragespace.RollingStorageSpaceActivity;
import ch.galnono.syzapp.view.rollingstoragespace.RollingStorageSpaceActivity_MembersInjector;
import ch.galnono.syzapp.view.rollingstoragespace.RollingStorageSpaceViewModel;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.SingleCheck;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Implements AppComponent by keeping one Provider per application-level binding and reading them
 * in both the exposed accessors and the inner child components, which reach them through
 * DaggerAppComponent.this.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Wraps the Application passed to the builder. InstanceFactory returns that same object on every
   * get(), and it feeds the database, preferences, scanner and HTTP client factories.
   */
  private Provider<Application> moduleConstractorProvider;

  /**
   * Cached with SingleCheck in initialize, so calls after the first return the stored database
   * instead of asking AppModule again.
   */
  private Provider<AppDatabase> provideAppDatabaseProvider;

  /**
   * Feeds both settings bindings below, so those two must be created after this one in initialize.
   */
  private Provider<SharedPreferences> provideSharedPreferencesProvider;

  /**
   * Shared by every child component except main and connection settings, which do not take a
   * scanner.
   */
  private Provider<BarcodeScanner> provideBarcodeScannerProvider;

  /**
   * Backs provideAppSetings() only; no child component in this class reads it, and they use
   * appSettingsProvider instead.
   */
  private Provider<AppSettingsBase> provideAppSetingsProvider;

  /**
   * Not wrapped in SingleCheck or DoubleCheck, so each get() asks the factory anew rather than
   * returning a cached settings object. Every view model factory and the HTTP client factory
   * receive this provider.
   */
  private AppSettings_Factory appSettingsProvider;

  /**
   * Cached by DoubleCheck, so concurrent first calls still yield a single client; Retrofit is
   * built on top of it.
   */
  private Provider<OkHttpClient> provideOkHttpClientProvider;

  /**
   * One Retrofit instance for the whole app. Each child component builds its own endpoint
   * interface from it.
   */
  private Provider<Retrofit> provideRetrofitProvider;

  /**
   * Only the connection settings child reads this; the other children create endpoint interfaces
   * from Retrofit themselves.
   */
  private Provider<ApiEndpoint> provideApiAuthEndpointsProvider;

  /**
   * Private so that the only way in is Builder.build(), which has already checked that the
   * Application is set and filled in default modules.
   */
  private DaggerAppComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Returns an empty builder; moduleConstractor(...) must be called on it before build(), or
   * build() throws.
   */
  public static AppComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Assigns providers in dependency order: each factory is handed provider fields that must
   * already be non-null. Moving a line above the one that sets a provider it reads would pass a
   * null field into that factory. No object is built here; construction waits for the first get().
   */
  private void initialize(final Builder builder) {
    // Must come first because four of the factories below take this provider.
    this.moduleConstractorProvider = InstanceFactory.create(builder.moduleConstractor);
    // SingleCheck stores the first result and returns it afterwards; under concurrent first access
    // the factory may run more than once, unlike DoubleCheck, which locks.
    this.provideAppDatabaseProvider =
        SingleCheck.provider(
            AppModule_ProvideAppDatabaseFactory.create(
                builder.appModule, moduleConstractorProvider));
    this.provideSharedPreferencesProvider =
        SingleCheck.provider(
            AppModule_ProvideSharedPreferencesFactory.create(
                builder.appModule, moduleConstractorProvider));
    this.provideBarcodeScannerProvider =
        SingleCheck.provider(
            AppModule_ProvideBarcodeScannerFactory.create(
                builder.appModule, moduleConstractorProvider));
    this.provideAppSetingsProvider =
        SingleCheck.provider(
            AppSettingsModule_ProvideAppSetingsFactory.create(
                builder.appSettingsModule, provideSharedPreferencesProvider));
    // Left uncached, so a view model factory that calls get() receives a settings object separate
    // from the one returned by provideAppSetings().
    this.appSettingsProvider = AppSettings_Factory.create(provideSharedPreferencesProvider);
    // The client factory gets the Application and the uncached settings provider; DoubleCheck
    // makes the resulting client a single instance for this component's life.
    this.provideOkHttpClientProvider =
        DoubleCheck.provider(
            NetworkModule_ProvideOkHttpClientFactory.create(
                builder.networkModule, moduleConstractorProvider, appSettingsProvider));
    this.provideRetrofitProvider =
        DoubleCheck.provider(
            NetworkModule_ProvideRetrofitFactory.create(
                builder.networkModule, provideOkHttpClientProvider));
    // The resulting endpoint is reused by every ConnSettingsComponentImpl created from this root,
    // because the DoubleCheck lives here rather than in the child.
    this.provideApiAuthEndpointsProvider =
        DoubleCheck.provider(
            NetworkModule_ProvideApiAuthEndpointsFactory.create(
                builder.networkModule, provideRetrofitProvider));
  }

  /**
   * First call builds the database through AppModule; later calls return the cached one.
   */
  @Override
  public AppDatabase provideAppDatabase() {
    return provideAppDatabaseProvider.get();
  }

  @Override
  public SharedPreferences provideSharedPreferences() {
    return provideSharedPreferencesProvider.get();
  }

  @Override
  public BarcodeScanner provideBarcodeScanner() {
    return provideBarcodeScannerProvider.get();
  }

  /**
   * Goes through the SingleCheck-cached AppSettingsModule binding, not the uncached
   * appSettingsProvider the screens use.
   */
  @Override
  public AppSettingsBase provideAppSetings() {
    return provideAppSetingsProvider.get();
  }

  /**
   * Returns the same Retrofit the child components use to build their endpoint interfaces.
   */
  @Override
  public Retrofit provideRetrofit() {
    return provideRetrofitProvider.get();
  }

  /**
   * Has no members to set on Application, so the body is empty and the argument is ignored.
   */
  @Override
  public void inject(Application app) {}

  /**
   * Each call builds a new child with a new MainModule and new DoubleCheck providers, so calling
   * this twice and injecting two activities yields two different MainViewModel objects.
   */
  @Override
  public MainComponent plusMain() {
    return new MainComponentImpl();
  }

  /**
   * Like every plusX() method here, this returns a new instance per call; caching in the child
   * lasts only as long as that returned object is kept.
   */
  @Override
  public ProductsListComponent plusProduct() {
    return new ProductsListComponentImpl();
  }

  @Override
  public ProductSerialNumberComponent plusProductSerialNumber() {
    return new ProductSerialNumberComponentImpl();
  }

  @Override
  public OutboundComponent plusOutbound() {
    return new OutboundComponentImpl();
  }

  @Override
  public CreateOrderComponent plusCreateOrder() {
    return new CreateOrderComponentImpl();
  }

  @Override
  public CreateOrderStorageSpaceComponent plusCreateOrderStorageSpace() {
    return new CreateOrderStorageSpaceComponentImpl();
  }

  @Override
  public RollingComponent plusRolling() {
    return new RollingComponentImpl();
  }

  @Override
  public RollingStorageSpaceComponent plusRollingStorageSpace() {
    return new RollingStorageSpaceComponentImpl();
  }

  @Override
  public RackSpaceTransferComponent plusRackSpaceTransfer() {
    return new RackSpaceTransferComponentImpl();
  }

  @Override
  public ReceiptComponent plusReceipt() {
    return new ReceiptComponentImpl();
  }

  @Override
  public ReceiptProductsListComponent plusReceiptProduct() {
    return new ReceiptProductsListComponentImpl();
  }

  @Override
  public ReturnProductComponent plusReturnProduct() {
    return new ReturnProductComponentImpl();
  }

  /**
   * Hands out the child that reads provideApiAuthEndpointsProvider, the only one of the thirteen
   * that does.
   */
  @Override
  public ConnSettingsComponent plusSetting() {
    return new ConnSettingsComponentImpl();
  }

  /**
   * Collects the three optional modules and the required Application; only the Application can be
   * set from outside, since no setters for the modules exist in this class.
   */
  private static final class Builder implements AppComponent.Builder {
    private AppModule appModule;

    private AppSettingsModule appSettingsModule;

    private NetworkModule networkModule;

    private Application moduleConstractor;

    /**
     * Fills in default modules first and only then checks the Application, so the failure on a
     * missing Application comes after any module defaults are created.
     */
    @Override
    public AppComponent build() {

      if (appModule == null) {
        this.appModule = new AppModule();
      }

      if (appSettingsModule == null) {
        this.appSettingsModule = new AppSettingsModule();
      }

      if (networkModule == null) {
        this.networkModule = new NetworkModule();
      }

      // An unset Application stops the build here with IllegalStateException, naming
      // android.app.Application in the message.
      if (moduleConstractor == null) {
        throw new IllegalStateException(Application.class.getCanonicalName() + " must be set");
      }

      // Passes the builder itself to the constructor, which reads its four fields once in
      // initialize.
      return new DaggerAppComponent(this);
    }

    /**
     * Preconditions.checkNotNull throws NullPointerException at once for null, so a null
     * Application fails here rather than inside build().
     */
    @Override
    public DaggerAppComponent.Builder moduleConstractor(Application moduleConstractor) {
      this.moduleConstractor = Preconditions.checkNotNull(moduleConstractor);
      return this;
    }
  }

  /**
   * Child for the main screen; its view model needs only the uncached settings provider from the
   * root.
   */
  private final class MainComponentImpl implements MainComponent {
    private MainModule mainModule;

    /**
     * Cached by DoubleCheck inside this child, so injecting two activities through one
     * MainComponentImpl gives both the same MainViewModel.
     */
    private Provider<MainViewModel> provideMainViewModelProvider;

    private MainComponentImpl() {

      initialize();
    }

    /**
     * Creates a fresh MainModule per child rather than sharing one, so no module state crosses
     * between children.
     */
    private void initialize() {
      this.mainModule = new MainModule();
      this.provideMainViewModelProvider =
          DoubleCheck.provider(
              MainModule_ProvideMainViewModelFactory.create(
                  mainModule, DaggerAppComponent.this.appSettingsProvider));
    }

    @Override
    public void inject(MainActivity activity) {
      injectMainActivity(activity);
    }

    /**
     * Fetches the view model from the child's cached provider and writes it to the activity's
     * field; the first call here is when the view model is actually built.
     */
    private MainActivity injectMainActivity(MainActivity instance) {
      MainActivity_MembersInjector.injectMainViewModel(instance, provideMainViewModelProvider.get());
      return instance;
    }
  }

  /**
   * Child for the product list screen, combining its own order endpoint with database, settings
   * and scanner from the root.
   */
  private final class ProductsListComponentImpl implements ProductsListComponent {
    private ProductsListModule productsListModule;

    /**
     * Builds SyzApiOrderEndpoints from the shared Retrofit; OutboundComponentImpl holds a separate
     * provider of the same type, so the two screens do not share one endpoint object.
     */
    private Provider<SyzApiOrderEndpoints> provideOrderEndpontsApiProvider;

    private Provider<ProductsListViewModel> provideProductsListViewModelProvider;

    private ProductsListComponentImpl() {

      initialize();
    }

    private void initialize() {
      this.productsListModule = new ProductsListModule();
      this.provideOrderEndpontsApiProvider =
          DoubleCheck.provider(
              ProductsListModule_ProvideOrderEndpontsApiFactory.create(
                  productsListModule, DaggerAppComponent.this.provideRetrofitProvider));
      this.provideProductsListViewModelProvider =
          DoubleCheck.provider(
              ProductsListModule_ProvideProductsListViewModelFactory.create(
                  productsListModule,
                  provideOrderEndpontsApiProvider,
                  DaggerAppComponent.this.provideAppDatabaseProvider,
                  DaggerAppComponent.this.appSettingsProvider,
                  DaggerAppComponent.this.provideBarcodeScannerProvider));
    }

    @Override
    public void inject(ProductsListActivity productsListActivity) {
      injectProductsListActivity(productsListActivity);
    }

    /**
     * Returns the same activity after setting its view model, so callers can chain; inject() above
     * ignores the return value.
     */
    private ProductsListActivity injectProductsListActivity(ProductsListActivity instance) {
      ProductsListActivity_MembersInjector.injectProductsListViewModel(
          instance, provideProductsListViewModelProvider.get());
      return instance;
    }
  }

  /**
   * Child for the serial number screen; it builds a create-order endpoint from Retrofit, the same
   * interface type CreateOrderComponentImpl builds separately.
   */
  private final class ProductSerialNumberComponentImpl implements ProductSerialNumberComponent {
    private ProductSerialNumberModule productSerialNumberModule;

    private Provider<SyzApiCreateOrderEndpoints> provideCreateOrderEndpontsApiProvider;

    private Provider<ProductSerialNumberViewModel> provideProductSerialNumberModuleProvider;

    private ProductSerialNumberComponentImpl() {

      initialize();
    }

    private void initialize() {
      this.productSerialNumberModule = new ProductSerialNumberModule();
      this.provideCreateOrderEndpontsApiProvider =
          DoubleCheck.provider(
              ProductSerialNumberModule_ProvideCreateOrderEndpontsApiFactory.create(
                  productSerialNumberModule, DaggerAppComponent.this.provideRetrofitProvider));
      // Argument order here is settings, scanner, endpoint; it must match the module method's
      // parameter order, which differs between children.
      this.provideProductSerialNumberModuleProvider =
          DoubleCheck.provider(
              ProductSerialNumberModule_ProvideProductSerialNumberModuleFactory.create(
                  productSerialNumberModule,
                  DaggerAppComponent.this.appSettingsProvider,
                  DaggerAppComponent.this.provideBarcodeScannerProvider,
                  provideCreateOrderEndpontsApiProvider));
    }

    @Override
    public void inject(ProductSerialNumberActivity productSerialNumberActivity) {
      injectProductSerialNumberActivity(productSerialNumberActivity);
    }

    private ProductSerialNumberActivity injectProductSerialNumberActivity(
        ProductSerialNumberActivity instance) {
      ProductSerialNumberActivity_MembersInjector.injectProductSerialNumberViewModel(
          instance, provideProductSerialNumberModuleProvider.get());
      return instance;
    }
  }

  /**
   * Child for the outbound screen, with the same four kinds of dependency as the product list
   * child but in a different argument order.
   */
  private final class OutboundComponentImpl implements OutboundComponent {
    private OutboundModule outboundModule;

    private Provider<SyzApiOrderEndpoints> provideOrderEndpontsApiProvider;

    private Provider<OutboundViewModel> provideOutboundViewModelProvider;

    private OutboundComponentImpl() {

      initialize();
    }

    private void initialize() {
      this.outboundModule = new OutboundModule();
      this.provideOrderEndpontsApiProvider =
          DoubleCheck.provider(
              OutboundModule_ProvideOrderEndpontsApiFactory.create(
                  outboundModule, DaggerAppComponent.this.provideRetrofitProvider));
      // Passes settings before the endpoint, unlike the product list child, which passes the
      // endpoint first.
      this.provideOutboundViewModelProvider =
          DoubleCheck.provider(
              OutboundModule_ProvideOutboundViewModelFactory.create(
                  outboundModule,
                  DaggerAppComponent.this.appSettingsProvider,
                  provideOrderEndpontsApiProvider,
                  DaggerAppComponent.this.provideAppDatabaseProvider,
                  DaggerAppComponent.this.provideBarcodeScannerProvider));
    }

    @Override
    public void inject(OutboundActivity outboundActivity) {
      injectOutboundActivity(outboundActivity);
    }

    private OutboundActivity injectOutboundActivity(OutboundActivity instance) {
      OutboundActivity_MembersInjector.injectOutboundViewModel(
          instance, provideOutboundViewModelProvider.get());
      return instance;
    }
  }

  /**
   * Child for order creation; its view model takes settings, scanner and a create-order endpoint
   * built from the shared Retrofit.
   */
  private final class CreateOrderComponentImpl implements CreateOrderComponent {
    private CreateOrderModule createOrderModule;

    private Provider<SyzApiCreateOrderEndpoints> provideCreateOrderEndpontsApiProvider;

    private Provider<CreateOrderViewModel> provideCreateOrderViewModelProvider;

    private CreateOrderComponentImpl() {

      initialize();
    }

    private void initialize() {
      this.createOrderModule = new CreateOrderModule();
      this.provideCreateOrderEndpontsApiProvider =
          DoubleCheck.provider(
              CreateOrderModule_ProvideCreateOrderEndpontsApiFactory.create(
                  createOrderModule, DaggerAppComponent.this.provideRetrofitProvider));
      this.provideCreateOrderViewModelProvider =
          DoubleCheck.provider(
              CreateOrderModule_ProvideCreateOrderViewModelFactory.create(
                  createOrderModule,
                  DaggerAppComponent.this.appSettingsProvider,
                  DaggerAppComponent.this.provideBarcodeScannerProvider,
                  provideCreateOrderEndpontsApiProvider));
    }

    @Override
    public void inject(CreateOrderActivity createOrderActivity) {
      injectCreateOrderActivity(createOrderActivity);
    }

    private CreateOrderActivity injectCreateOrderActivity(CreateOrderActivity instance) {
      CreateOrderActivity_MembersInjector.injectCreateOrderViewModel(
          instance, provideCreateOrderViewModelProvider.get());
      return instance;
    }
  }

  /**
   * Child for picking storage space during order creation; it follows the same three-dependency
   * pattern as CreateOrderComponentImpl with its own endpoint type.
   */
  private final class CreateOrderStorageSpaceComponentImpl
      implements CreateOrderStorageSpaceComponent {
    private CreateOrderStorageSpaceModule createOrderStorageSpaceModule;

    private Provider<SyzApiCreateOrderStorageSpaceEndpoints>
        provideCreateOrderStorageSpaceEndpontsApiProvider;

    private Provider<CreateOrderStorageSpaceViewModel>
        provideCreateOrderStorageSpaceViewModelProvider;

    private CreateOrderStorageSpaceComponentImpl() {

      initialize();
    }

    private void initialize() {
      this.createOrderStorageSpaceModule = new CreateOrderStorageSpaceModule();
      this.provideCreateOrderStorageSpaceEndpontsApiProvider =
          DoubleCheck.provider(
              CreateOrderStorageSpaceModule_ProvideCreateOrderStorageSpaceEndpontsApiFactory.create(
                  createOrderStorageSpaceModule, DaggerAppComponent.this.provideRetrofitProvider));
      this.provideCreateOrderStorageSpaceViewModelProvider =
          DoubleCheck.provider(
              CreateOrderStorageSpaceModule_ProvideCreateOrderStorageSpaceViewModelFactory.create(
                  createOrderStorageSpaceModule,
                  DaggerAppComponent.this.appSettingsProvider,
                  DaggerAppComponent.this.provideBarcodeScannerProvider,
                  provideCreateOrderStorageSpaceEndpontsApiProvider));
    }

    @Override
    public void inject(CreateOrderStorageSpaceActivity createOrderStorageSpaceActivity) {
      injectCreateOrderStorageSpaceActivity(createOrderStorageSpaceActivity);
    }

    private CreateOrderStorageSpaceActivity injectCreateOrderStorageSpaceActivity(
        CreateOrderStorageSpaceActivity instance) {
      CreateOrderStorageSpaceActivity_MembersInjector.injectCreateOrderStorageSpaceViewModel(
          instance, provideCreateOrderStorageSpaceViewModelProvider.get());
      return instance;
    }
  }

  /**
   * Child for the rolling screen; its endpoint interface is built per child, so two
   * RollingComponentImpl objects each build their own.
   */
  private final class RollingComponentImpl implements RollingComponent {
    private RollingModule rollingModule;

    private Provider<SyzApiRollingEndpoints> provideRollingEndpontsApiProvider;

    private Provider<RollingViewModel> provideRollingViewModelProvider;

    private RollingComponentImpl() {

      initialize();
    }

    private void initialize() {
      this.rollingModule = new RollingModule();
      this.provideRollingEndpontsApiProvider =
          DoubleCheck.provider(
              RollingModule_ProvideRollingEndpontsApiFactory.create(
                  rollingModule, DaggerAppComponent.this.provideRetrofitProvider));
      // Settings, scanner, then endpoint; the view model is built only when injectRollingActivity
      // first calls get().
      this.provideRollingViewModelProvider =
          DoubleCheck.provider(
              RollingModule_ProvideRollingViewModelFactory.create(
                  rollingModule,
                  DaggerAppComponent.this.appSettingsProvider,
                  DaggerAppComponent.this.provideBarcodeScannerProvider,
                  provideRollingEndpontsApiProvider));
    }

    @Override
    public void inject(RollingActivity rollingActivity) {
      injectRollingActivity(rollingActivity);
    }

    private RollingActivity injectRollingActivity(RollingActivity instance) {
      RollingActivity_MembersInjector.injectRollingViewModel(
          instance, provideRollingViewModelProvider.get());
      return instance;
    }
  }

  /**
   * Child for storage space during rolling, built the same way as RollingComponentImpl with a
   * separate endpoint type.
   */
  private final class RollingStorageSpaceComponentImpl implements RollingStorageSpaceComponent {
    private RollingStorageSpaceModule rollingStorageSpaceModule;

    private Provider<SyzApiRollingStorageSpaceEndpoints>
        provideRollingStorageSpaceEndpontsApiProvider;

    private Provider<RollingStorageSpaceViewModel> provideRollingStorageSpaceViewModelProvider;

    private RollingStorageSpaceComponentImpl() {

      initialize();
    }

    private void initialize() {
      this.rollingStorageSpaceModule = new RollingStorageSpaceModule();
      this.provideRollingStorageSpaceEndpontsApiProvider =
          DoubleCheck.provider(
              RollingStorageSpaceModule_ProvideRollingStorageSpaceEndpontsApiFactory.create(
                  rollingStorageSpaceModule, DaggerAppComponent.this.provideRetrofitProvider));
      // Cached in this child; a new plusRollingStorageSpace() call starts with an empty cache.
      this.provideRollingStorageSpaceViewModelProvider =
          DoubleCheck.provider(
              RollingStorageSpaceModule_ProvideRollingStorageSpaceViewModelFactory.create(
                  rollingStorageSpaceModule,
                  DaggerAppComponent.this.appSettingsProvider,
                  DaggerAppComponent.this.provideBarcodeScannerProvider,
                  provideRollingStorageSpaceEndpontsApiProvider));
    }

    @Override
    public void inject(RollingStorageSpaceActivity rollingStorageSpaceActivity) {
      injectRollingStorageSpaceActivity(rollingStorageSpaceActivity);
    }

    private RollingStorageSpaceActivity injectRollingStorageSpaceActivity(
        RollingStorageSpaceActivity instance) {
      RollingStorageSpaceActivity_MembersInjector.injectRollingStorageSpaceViewModel(
          instance, provideRollingStorageSpaceViewModelProvider.get());
      return instance;
    }
  }

  /**
   * Child for rack space transfers; like the other three-dependency children, it takes no
   * database.
   */
  private final class RackSpaceTransferComponentImpl implements RackSpaceTransferComponent {
    private RackSpaceTransferModule rackSpaceTransferModule;

    private Provider<SyzApiRackSpaceTransferEndpoints>
        provideRackSpaceTransferEndpontsApiProvider;

    private Provider<RackSpaceTransferViewModel> provideRackSpaceTransferViewModelProvider;

    private RackSpaceTransferComponentImpl() {

      initialize();
    }

    private void initialize() {
      this.rackSpaceTransferModule = new RackSpaceTransferModule();
      this.provideRackSpaceTransferEndpontsApiProvider =
          DoubleCheck.provider(
              RackSpaceTransferModule_ProvideRackSpaceTransferEndpontsApiFactory.create(
                  rackSpaceTransferModule, DaggerAppComponent.this.provideRetrofitProvider));
      // Depends on the endpoint provider assigned just above.
      this.provideRackSpaceTransferViewModelProvider =
          DoubleCheck.provider(
              RackSpaceTransferModule_ProvideRackSpaceTransferViewModelFactory.create(
                  rackSpaceTransferModule,
                  DaggerAppComponent.this.appSettingsProvider,
                  DaggerAppComponent.this.provideBarcodeScannerProvider,
                  provideRackSpaceTransferEndpontsApiProvider));
    }

    @Override
    public void inject(RackSpaceTransferActivity rackSpaceTransferActivity) {
      injectRackSpaceTransferActivity(rackSpaceTransferActivity);
    }

    private RackSpaceTransferActivity injectRackSpaceTransferActivity(
        RackSpaceTransferActivity instance) {
      RackSpaceTransferActivity_MembersInjector.injectRackSpaceTransferViewModel(
          instance, provideRackSpaceTransferViewModelProvider.get());
      return instance;
    }
  }

  /**
   * Child for the receipt screen; along with product list, outbound and receipt products list, it
   * is one of the four children whose view model also gets the database.
   */
  private final class ReceiptComponentImpl implements ReceiptComponent {
    private ReceiptModule receiptModule;

    private Provider<SyzApiReceiptEndpoints> provideReceiptEndpontsApiProvider;

    private Provider<ReceiptViewModel> provideReceiptViewModelProvider;

    private ReceiptComponentImpl() {

      initialize();
    }

    private void initialize() {
      this.receiptModule = new ReceiptModule();
      this.provideReceiptEndpontsApiProvider =
          DoubleCheck.provider(
              ReceiptModule_ProvideReceiptEndpontsApiFactory.create(
                  receiptModule, DaggerAppComponent.this.provideRetrofitProvider));
      // Endpoint comes second here, after settings, and before database and scanner.
      this.provideReceiptViewModelProvider =
          DoubleCheck.provider(
              ReceiptModule_ProvideReceiptViewModelFactory.create(
                  receiptModule,
                  DaggerAppComponent.this.appSettingsProvider,
                  provideReceiptEndpontsApiProvider,
                  DaggerAppComponent.this.provideAppDatabaseProvider,
                  DaggerAppComponent.this.provideBarcodeScannerProvider));
    }

    @Override
    public void inject(ReceiptActivity receiptActivity) {
      injectReceiptActivity(receiptActivity);
    }

    private ReceiptActivity injectReceiptActivity(ReceiptActivity instance) {
      ReceiptActivity_MembersInjector.injectReceiptViewModel(
          instance, provideReceiptViewModelProvider.get());
      return instance;
    }
  }

  /**
   * Child for the receipt product list; it builds its own receipt endpoint, separate from the one
   * in ReceiptComponentImpl.
   */
  private final class ReceiptProductsListComponentImpl implements ReceiptProductsListComponent {
    private ReceiptProductsListModule receiptProductsListModule;

    private Provider<SyzApiReceiptEndpoints> provideReceiptEndpontsApiProvider;

    private Provider<ReceiptProductsListViewModel> provideReceiptProductsListViewModelProvider;

    private ReceiptProductsListComponentImpl() {

      initialize();
    }

    private void initialize() {
      this.receiptProductsListModule = new ReceiptProductsListModule();
      this.provideReceiptEndpontsApiProvider =
          DoubleCheck.provider(
              ReceiptProductsListModule_ProvideReceiptEndpontsApiFactory.create(
                  receiptProductsListModule, DaggerAppComponent.this.provideRetrofitProvider));
      // Endpoint first, then database, settings and scanner, matching the product list child's
      // order rather than the receipt child's.
      this.provideReceiptProductsListViewModelProvider =
          DoubleCheck.provider(
              ReceiptProductsListModule_ProvideReceiptProductsListViewModelFactory.create(
                  receiptProductsListModule,
                  provideReceiptEndpontsApiProvider,
                  DaggerAppComponent.this.provideAppDatabaseProvider,
                  DaggerAppComponent.this.appSettingsProvider,
                  DaggerAppComponent.this.provideBarcodeScannerProvider));
    }

    @Override
    public void inject(ReceiptProductsListActivity receiptProductsListActivity) {
      injectReceiptProductsListActivity(receiptProductsListActivity);
    }

    private ReceiptProductsListActivity injectReceiptProductsListActivity(
        ReceiptProductsListActivity instance) {
      ReceiptProductsListActivity_MembersInjector.injectReceiptProductsListViewModel(
          instance, provideReceiptProductsListViewModelProvider.get());
      return instance;
    }
  }

  /**
   * Child for returning products; its endpoint provider is the only one here named with Endpoints
   * rather than Endponts.
   */
  private final class ReturnProductComponentImpl implements ReturnProductComponent {
    private ReturnProductModule returnProductModule;

    private Provider<SyzApiReturnProductEndpoints> provideReturnProductEndpointsApiProvider;

    private Provider<ReturnProductViewModel> provideReturnProductViewModelProvider;

    private ReturnProductComponentImpl() {

      initialize();
    }

    private void initialize() {
      this.returnProductModule = new ReturnProductModule();
      this.provideReturnProductEndpointsApiProvider =
          DoubleCheck.provider(
              ReturnProductModule_ProvideReturnProductEndpointsApiFactory.create(
                  returnProductModule, DaggerAppComponent.this.provideRetrofitProvider));
      this.provideReturnProductViewModelProvider =
          DoubleCheck.provider(
              ReturnProductModule_ProvideReturnProductViewModelFactory.create(
                  returnProductModule,
                  DaggerAppComponent.this.appSettingsProvider,
                  DaggerAppComponent.this.provideBarcodeScannerProvider,
                  provideReturnProductEndpointsApiProvider));
    }

    @Override
    public void inject(ReturnProductActivity returnProductActivity) {
      injectReturnProductActivity(returnProductActivity);
    }

    private ReturnProductActivity injectReturnProductActivity(ReturnProductActivity instance) {
      ReturnProductActivity_MembersInjector.injectReturnProductViewModel(
          instance, provideReturnProductViewModelProvider.get());
      return instance;
    }
  }

  /**
   * Child for connection settings; unlike all the others it builds no endpoint of its own and uses
   * the root's auth endpoint.
   */
  private final class ConnSettingsComponentImpl implements ConnSettingsComponent {
    private ConnSettingsModule connSettingsModule;

    private Provider<ConnSettingsViewModel> provideConnSettingsViewModelProvider;

    private ConnSettingsComponentImpl() {

      initialize();
    }

    private void initialize() {
      this.connSettingsModule = new ConnSettingsModule();
      // Uses the root-cached auth endpoint together with the uncached settings provider and the
      // database; the ConnSettingsViewModel is still cached per child.
      this.provideConnSettingsViewModelProvider =
          DoubleCheck.provider(
              ConnSettingsModule_ProvideConnSettingsViewModelFactory.create(
                  connSettingsModule,
                  DaggerAppComponent.this.appSettingsProvider,
                  DaggerAppComponent.this.provideApiAuthEndpointsProvider,
                  DaggerAppComponent.this.provideAppDatabaseProvider));
    }

    @Override
    public void inject(ConnSettingsActivity connSettingsActivity) {
      injectConnSettingsActivity(connSettingsActivity);
    }

    /**
     * The view model is built on the first call and reused if the same child injects another
     * activity.
     */
    private ConnSettingsActivity injectConnSettingsActivity(ConnSettingsActivity instance) {
      ConnSettingsActivity_MembersInjector.injectConnSettingsViewModel(
          instance, provideConnSettingsViewModelProvider.get());
      return instance;
    }
  }
}
