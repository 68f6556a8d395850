/*
 * Builds the dependency graph for the service-center screens from a CoreComponent plus a fresh
 * module and web-service instance created by the Builder. initialize creates providers in
 * dependency order: an HTTP client, two Retrofit instances and their APIs, the core-backed
 * providers, the database, the repository, the view model, a class-keyed view-model map, and
 * finally a shared ViewModelFactory. Each inject method pulls that factory and the analytics
 * sender from the core component into one activity or fragment type. initialize must finish before
 * any inject call, because injection reads viewModelFactoryProvider.
 */
package offices.di;

import android.content.Context;
import android.content.res.Resources;

import androidx.lifecycle.ViewModel;

import core.base_new.activity.BaseActivity_MembersInjector;
import core.base_new.fragment.BaseFragment_MembersInjector;
import core.base_new.fragment.SimpleFragment_MembersInjector;
import core.di.CoreComponent;
import core.di.ViewModelFactory;
import core.di.ViewModelFactory_Factory;
import core.network.ServerErrorHandler;
import core.utils.SchedulerProvider;

import dagger.internal.DoubleCheck;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

import kg.o.nurtelecom.network_api.moy_o.MoyOWebservice;
import kg.o.nurtelecom.network_api.moy_o.MoyOWebservice_ProvideMediaApiService$network_api_productReleaseFactory;
import kg.o.nurtelecom.network_api.moy_o.MoyOWebservice_ProvideONetworkApiService$network_api_productReleaseFactory;
import kg.o.nurtelecom.network_api.moy_o.MoyOWebservice_ProvideOkHttpClient$network_api_productReleaseFactory;
import kg.o.nurtelecom.network_api.moy_o.MoyOWebservice_ProvideRetrofitMedia$network_api_productReleaseFactory;
import kg.o.nurtelecom.network_api.moy_o.MoyOWebservice_ProvideRetrofitOApp$network_api_productReleaseFactory;
import kg.o.nurtelecom.network_api.moy_o.api.MediaApi;
import kg.o.nurtelecom.network_api.moy_o.api.ONetworkApi;

import offices.data.db.ServiceCenterDatabase;
import offices.domain.repository.ServiceCentersRepository;
import offices.domain.repository.ServiceCentersRepository_Factory;
import offices.ui.list.OfficesOnlyActivity;
import offices.ui.list.OfficesWithTerminalsActivity;
import offices.ui.list.ServiceCenterListByTypeFragment;
import offices.ui.list.ServiceCentersVM;
import offices.ui.list.ServiceCentersVM_Factory;
import offices.ui.map.AllServiceCentersOnMapFragment;
import offices.ui.map.OfficesOnMapFragment;
import offices.ui.map.ServiceCenterOnMapFragment;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

import storage.prefs.AppPreferences;

@SuppressWarnings({
    "unchecked",
    "cast",
    "rawtypes",
    "deprecation"
})
public final class DaggerServiceCenterComponent implements ServiceCenterComponent {
  // Kept so the inject methods can read the analytics sender directly; the other values supplied
  // by the core component go through the provider wrappers below.
  private final CoreComponent coreComponent;

  private final DaggerServiceCenterComponent serviceCenterComponent = this;

  private Provider<Resources> getResourcesProvider;

  private Provider<ServerErrorHandler> getServerErrorHandlerProvider;

  private Provider<Context> getContextProvider;

  private Provider<ServiceCentersVM> serviceCentersVMProvider;

  private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> mapOfClassOfAndProviderOfViewModelProvider;

  private Provider<ViewModelFactory> viewModelFactoryProvider;

  private Provider<ONetworkApi> provideONetworkApiService$network_api_productReleaseProvider;

  private Provider<MediaApi> provideMediaApiService$network_api_productReleaseProvider;

  private Provider<AppPreferences> getAppPreferencesProvider;

  private Provider<SchedulerProvider> getAppSchedulerProvider;

  // Wrapped in DoubleCheck in initialize, so the component holds at most one database instance.
  private Provider<ServiceCenterDatabase> provideServiceCenterDatabase$offices_productReleaseProvider;

  // Not wrapped in DoubleCheck, so each get() builds a new repository over the shared APIs and
  // database.
  private Provider<ServiceCentersRepository> serviceCentersRepositoryProvider;

  private Provider<OkHttpClient> provideOkHttpClient$network_api_productReleaseProvider;

  private Provider<Retrofit> provideRetrofitMedia$network_api_productReleaseProvider;

  private Provider<Retrofit> provideRetrofitOApp$network_api_productReleaseProvider;

  private DaggerServiceCenterComponent(ServiceCenterModule serviceCenterModuleParam,
      MoyOWebservice moyOWebserviceParam, CoreComponent coreComponentParam, Object seedInstanceParam) {
    this.coreComponent = coreComponentParam;
    initialize(serviceCenterModuleParam, moyOWebserviceParam, coreComponentParam, seedInstanceParam);

  }

  public static ServiceCenterComponent.Builder builder() {
    return new DaggerServiceCenterComponent.Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final ServiceCenterModule serviceCenterModuleParam,
      final MoyOWebservice moyOWebserviceParam, final CoreComponent coreComponentParam,
      final Object seedInstanceParam) {
    // DoubleCheck makes the first get() create the client and every later get() return the same
    // one, so both Retrofit instances below share a single OkHttpClient.
    this.provideOkHttpClient$network_api_productReleaseProvider = DoubleCheck.provider(MoyOWebservice_ProvideOkHttpClient$network_api_productReleaseFactory.create(moyOWebserviceParam));
    // Created before the media Retrofit and the database factory, because both take this context
    // provider as an input.
    this.getContextProvider = new CoreComponentContextProvider(coreComponentParam);
    this.provideRetrofitMedia$network_api_productReleaseProvider = DoubleCheck.provider(MoyOWebservice_ProvideRetrofitMedia$network_api_productReleaseFactory.create(moyOWebserviceParam, provideOkHttpClient$network_api_productReleaseProvider, getContextProvider));
    this.provideMediaApiService$network_api_productReleaseProvider = DoubleCheck.provider(MoyOWebservice_ProvideMediaApiService$network_api_productReleaseFactory.create(moyOWebserviceParam, provideRetrofitMedia$network_api_productReleaseProvider));
    // The OApp Retrofit reuses the same client provider but, unlike the media one, takes no
    // context.
    this.provideRetrofitOApp$network_api_productReleaseProvider = DoubleCheck.provider(MoyOWebservice_ProvideRetrofitOApp$network_api_productReleaseFactory.create(moyOWebserviceParam, provideOkHttpClient$network_api_productReleaseProvider));
    this.provideONetworkApiService$network_api_productReleaseProvider = DoubleCheck.provider(MoyOWebservice_ProvideONetworkApiService$network_api_productReleaseFactory.create(moyOWebserviceParam, provideRetrofitOApp$network_api_productReleaseProvider));
    this.getAppPreferencesProvider = new CoreComponentAppPreferencesProvider(coreComponentParam);
    this.getAppSchedulerProvider = new CoreComponentSchedulerProvider(coreComponentParam);
    this.provideServiceCenterDatabase$offices_productReleaseProvider = DoubleCheck.provider(ServiceCenterModule_ProvideServiceCenterDatabase$offices_productReleaseFactory.create(serviceCenterModuleParam, getContextProvider));
    // Every ServiceCentersVM built gets its own repository, while the APIs, preferences,
    // schedulers and database beneath it come from the shared or core providers.
    this.serviceCentersRepositoryProvider = ServiceCentersRepository_Factory.create(provideMediaApiService$network_api_productReleaseProvider, provideONetworkApiService$network_api_productReleaseProvider, getAppPreferencesProvider, getAppSchedulerProvider, provideServiceCenterDatabase$offices_productReleaseProvider);
    this.getResourcesProvider = new CoreComponentResourcesProvider(coreComponentParam);
    this.getServerErrorHandlerProvider = new CoreComponentServerErrorHandlerProvider(coreComponentParam);
    // The view-model factory is unscoped, so each get() yields a new ServiceCentersVM built from
    // the providers above.
    this.serviceCentersVMProvider = ServiceCentersVM_Factory.create(serviceCentersRepositoryProvider, getResourcesProvider, getServerErrorHandlerProvider);
    // The builder is sized for its single entry; the cast through a raw Provider widens
    // Provider<ServiceCentersVM> to Provider<ViewModel>, which generics do not allow directly.
    MapProviderFactory.Builder<Class<? extends ViewModel>, ViewModel> mapProviderFactoryBuilder = MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(1).put(ServiceCentersVM.class, (Provider<ViewModel>) (Provider) serviceCentersVMProvider);
    this.mapOfClassOfAndProviderOfViewModelProvider = mapProviderFactoryBuilder.build();
    // Scoped, so every injected screen receives the same ViewModelFactory, which resolves
    // ServiceCentersVM by its class through the map.
    this.viewModelFactoryProvider = DoubleCheck.provider(ViewModelFactory_Factory.create(mapOfClassOfAndProviderOfViewModelProvider));

  }

  @Override
  public void inject(OfficesOnlyActivity activity) {
    injectOfficesOnlyActivity(activity);
  }

  @Override
  public void inject(OfficesWithTerminalsActivity activity) {
    injectOfficesWithTerminalsActivity(activity);
  }

  @Override
  public void inject(ServiceCenterListByTypeFragment fragment) {
    injectServiceCenterListByTypeFragment(fragment);
  }

  @Override
  public void inject(AllServiceCentersOnMapFragment fragment) {
    injectAllServiceCentersOnMapFragment(fragment);
  }

  @Override
  public void inject(OfficesOnMapFragment fragment) {
    injectOfficesOnMapFragment(fragment);
  }

  @Override
  public void inject(ServiceCenterOnMapFragment fragment) {
    injectServiceCenterOnMapFragment(fragment);
  }

  private OfficesOnlyActivity injectOfficesOnlyActivity(OfficesOnlyActivity instance) {
    // Activities get the factory first and the analytics sender second; the fragment injectors
    // below set analytics first and the factory second.
    BaseActivity_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
    // The analytics sender is not cached; it is fetched from the core component on each injection,
    // and checkNotNullFromComponent throws NullPointerException if that returns null.
    BaseActivity_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(coreComponent.getAnalyticsSender()));
    return instance;
  }

  private OfficesWithTerminalsActivity injectOfficesWithTerminalsActivity(
      OfficesWithTerminalsActivity instance) {
    BaseActivity_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
    BaseActivity_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(coreComponent.getAnalyticsSender()));
    return instance;
  }

  private ServiceCenterListByTypeFragment injectServiceCenterListByTypeFragment(
      ServiceCenterListByTypeFragment instance) {
    SimpleFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(coreComponent.getAnalyticsSender()));
    BaseFragment_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  private AllServiceCentersOnMapFragment injectAllServiceCentersOnMapFragment(
      AllServiceCentersOnMapFragment instance) {
    SimpleFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(coreComponent.getAnalyticsSender()));
    BaseFragment_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  private OfficesOnMapFragment injectOfficesOnMapFragment(OfficesOnMapFragment instance) {
    SimpleFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(coreComponent.getAnalyticsSender()));
    BaseFragment_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  private ServiceCenterOnMapFragment injectServiceCenterOnMapFragment(
      ServiceCenterOnMapFragment instance) {
    SimpleFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(coreComponent.getAnalyticsSender()));
    BaseFragment_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  // Accepts any object and leaves it unchanged, since this overload injects nothing.
  @Override
  public void inject(Object kMaps) {
  }

  // Both the seed instance and the core component must be set before build;
  // checkBuilderRequirement throws IllegalStateException naming whichever is missing.
  private static final class Builder extends ServiceCenterComponent.Builder {
    private Object seedInstance;

    private CoreComponent coreComponent;

    @Override
    public void seedInstance(Object instance) {
      // checkNotNull rejects a null seed at once with a NullPointerException instead of deferring
      // the failure to build.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public DaggerServiceCenterComponent.Builder plus(CoreComponent component) {
      this.coreComponent = Preconditions.checkNotNull(component);
      return this;
    }

    @Override
    public ServiceCenterComponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, Object.class);
      Preconditions.checkBuilderRequirement(coreComponent, CoreComponent.class);
      // The module and the web-service instance are created here, so callers supply only the seed
      // and the core component.
      return new DaggerServiceCenterComponent(new ServiceCenterModule(), new MoyOWebservice(), coreComponent, seedInstance);
    }
  }

  // Each get() asks the core component again without caching and throws NullPointerException if it
  // returns null; the four wrappers below work the same way for their own types.
  private static final class CoreComponentResourcesProvider implements Provider<Resources> {
    private final CoreComponent coreComponent;

    CoreComponentResourcesProvider(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public Resources get() {
      return Preconditions.checkNotNullFromComponent(coreComponent.getResources());
    }
  }

  private static final class CoreComponentServerErrorHandlerProvider implements Provider<ServerErrorHandler> {
    private final CoreComponent coreComponent;

    CoreComponentServerErrorHandlerProvider(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public ServerErrorHandler get() {
      return Preconditions.checkNotNullFromComponent(coreComponent.getServerErrorHandler());
    }
  }

  private static final class CoreComponentAppPreferencesProvider implements Provider<AppPreferences> {
    private final CoreComponent coreComponent;

    CoreComponentAppPreferencesProvider(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public AppPreferences get() {
      return Preconditions.checkNotNullFromComponent(coreComponent.getAppPreferences());
    }
  }

  private static final class CoreComponentSchedulerProvider implements Provider<SchedulerProvider> {
    private final CoreComponent coreComponent;

    CoreComponentSchedulerProvider(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public SchedulerProvider get() {
      return Preconditions.checkNotNullFromComponent(coreComponent.getAppSchedulerProvider());
    }
  }

  private static final class CoreComponentContextProvider implements Provider<Context> {
    private final CoreComponent coreComponent;

    CoreComponentContextProvider(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public Context get() {
      return Preconditions.checkNotNullFromComponent(coreComponent.getContext());
    }
  }
}
